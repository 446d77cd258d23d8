/*
 * Gson maps one upcoming statement here: its amount, its due date kept as a raw string, and an
 * optional list of entries.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

data class DMonthNextResponse(
    @SerializedName(value = "valorFatura")
    val statementAmount: DAmount,
    @SerializedName(value = "dataVencimento")
    val dueDate: String,
    @SerializedName(value = "listaLancamento")
    val releaseMonth: List<DStatementReleaseMonth>?
)
