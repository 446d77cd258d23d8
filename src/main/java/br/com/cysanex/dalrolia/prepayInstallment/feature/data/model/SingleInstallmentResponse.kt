/*
 * Wraps the single InstallmentResponse that Gson reads from the JSON key "parcelamento", as a
 * Serializable payload.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SingleInstallmentResponse(
    @SerializedName("parcelamento") val installment: InstallmentResponse
) : Serializable
