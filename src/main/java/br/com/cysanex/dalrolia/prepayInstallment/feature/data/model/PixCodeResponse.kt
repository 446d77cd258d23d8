/*
 * Holds a PIX payment code that Gson maps from the JSON keys qrCode, copiaCola and dataVencimento.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * dueDate stays the raw JSON string and is not parsed as a date.
 */
data class PixCodeResponse(
    @SerializedName("qrCode") val qrCode: String,
    @SerializedName("copiaCola") val copyPaste: String,
    @SerializedName("dataVencimento") val dueDate: String
) : Serializable
