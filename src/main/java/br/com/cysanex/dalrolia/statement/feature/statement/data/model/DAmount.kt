/*
 * Gson maps the JSON keys valor and moeda onto amount and currency.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

data class DAmount(
    @SerializedName("valor")
    val amount: Double,
    @SerializedName("moeda")
    val currency: String
)
