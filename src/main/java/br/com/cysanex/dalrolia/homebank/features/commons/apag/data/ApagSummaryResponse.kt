/*
 * Summary body read by Gson, which maps the JSON keys to amount, kept as a string, and the
 * transaction count.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.apag.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApagSummaryResponse(
    @SerializedName("valorTotal")
    val amount: String,
    @SerializedName("quantidadeTransacoes")
    val quantityTransactions: Int
) : Serializable
