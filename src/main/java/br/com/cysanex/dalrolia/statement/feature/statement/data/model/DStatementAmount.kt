/*
 * Same fields and JSON keys as DOpenMonthAmount, a Double amount and currency string, kept as a
 * separate type.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

data class DStatementAmount(
    @SerializedName("valor") val amount: Double,
    @SerializedName("moeda") val currency: String
)
