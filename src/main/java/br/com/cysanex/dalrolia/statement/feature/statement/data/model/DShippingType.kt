/*
 * Gson fills an integer value and its text description from JSON keys "valor" and "descricao".
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

data class DShippingType(
    @SerializedName("valor") val amount: Int,
    @SerializedName("descricao") val description: String
)
