/*
 * Gson fills this page of statements and its paging counters from JSON keys that differ from the
 * property names; @JvmField exposes the counters to Java as plain fields.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.domain.model

import com.google.gson.annotations.SerializedName

data class StatementPage(
    @SerializedName("items")
    val statements: List<Statement>,
    @SerializedName("totalItens")
    @JvmField
    val totalItens: Int,
    @SerializedName("totalPorPagina")
    @JvmField
    val totalPerPage: Int,
    @SerializedName("pagina")
    @JvmField
    val page: Int,
    @SerializedName("totalDePaginas")
    @JvmField
    val totalPages: Int
)
