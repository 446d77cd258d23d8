/*
 * Gson fills a Double amount and a currency string from JSON keys "valor" and "moeda".
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

data class DOpenMonthAmount(
    @SerializedName("valor") val amount: Double,
    @SerializedName("moeda") val currency: String
)
