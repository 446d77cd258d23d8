/*
 * Gson model whose single field holds the open statement object.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

data class DMonthOpen(
    @SerializedName(value = "faturaAberta")
    val statementOpen: DStatementOpen
)
