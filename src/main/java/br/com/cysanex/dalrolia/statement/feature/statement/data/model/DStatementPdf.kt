/*
 * Holds a statement PDF as Base64 text, which Gson maps from one key.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

data class DStatementPdf(
        @SerializedName("faturaBase64")
        val statementPdfBase64: String
)
