/*
 * Minimum payment amount with its currency, which Gson reads from the annotated JSON keys.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

data class DMinPayment (
    @SerializedName("valor") val amount: Double,
    @SerializedName("moeda") val currency: String
)
