/*
 * Gson wrapper holding the list of closed statements found under one JSON key.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

data class DMonthBefore (
    @SerializedName("faturasFechadas") val closedStatements: List<DClosedStatement>
)
