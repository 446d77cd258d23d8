/*
 * Wraps the detailed statement object that Gson reads from the JSON key faturaDetalhada.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

data class DStatementDetail(
    @SerializedName("faturaDetalhada")
    val statementDetail: DStatementDetailChild
)
