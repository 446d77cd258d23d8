/*
 * Gson fills this from JSON, matching each annotated key to a property; the three amounts share
 * the DOpenMonthAmount type.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

/**
 * dueDate stays the unparsed JSON string, and bestBuyDay is a plain Int.
 */
data class DStatementOpen(
        @SerializedName("limiteTotal")
        val totalLimit: DOpenMonthAmount,
        @SerializedName("limiteDisponivel")
        val limitAvailable: DOpenMonthAmount,
        @SerializedName("valorFatura")
        val statementValue: DOpenMonthAmount,
        @SerializedName("dataVencimento")
        val dueDate: String,
        @SerializedName("melhorDiaCompra")
        val bestBuyDay: Int
)
