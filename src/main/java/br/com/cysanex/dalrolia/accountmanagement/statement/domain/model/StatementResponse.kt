/*
 * Wraps one statement page, which Gson reads from the JSON key "extratos".
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.domain.model

import com.google.gson.annotations.SerializedName

data class StatementResponse(
    @SerializedName("extratos")
    val statementPage: StatementPage
)
