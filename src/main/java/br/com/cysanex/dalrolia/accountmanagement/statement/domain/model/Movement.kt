/*
 * Gson maps the Portuguese JSON keys onto these English properties, and every value, including the
 * amount and hour, stays a raw String with no parsing.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.domain.model

import com.google.gson.annotations.SerializedName

data class Movement(
    @SerializedName("tipoTransacao") val transactionType: String,
    @SerializedName("movimentacaoExtrato") val movementStatement: String,
    @SerializedName("valor") val movementValue: String,
    @SerializedName("numeroOperacao") val operationNumber: String,
    @SerializedName("tipoMovimento") val movementType: String,
    @SerializedName("hora") val movementHour: String
)
