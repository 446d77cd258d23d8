/*
 * Holds the account balance as a string, which Gson fills from the JSON field named saldo.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DigitalAccountSummaryResponse(
    @SerializedName("saldo") val balance: String
) : Serializable
