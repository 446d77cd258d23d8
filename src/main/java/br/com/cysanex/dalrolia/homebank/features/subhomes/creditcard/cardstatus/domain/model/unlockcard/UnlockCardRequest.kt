/*
 * Carries the account number, virtual keyboard id and typed input for unlocking a card; Gson
 * writes each under its annotated key, and each defaults to an empty string.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.domain.model.unlockcard

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UnlockCardRequest(
    @SerializedName("numero_conta") val accountNumber: String = "",
    @SerializedName("teclado_virtual_id") val id: String = "",
    @SerializedName("teclado_virtual_input") val input: String = ""
) : Serializable
