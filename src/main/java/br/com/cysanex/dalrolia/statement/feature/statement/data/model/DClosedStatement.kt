/*
 * Gson fills this closed statement from its JSON and nests amount and minimum-payment objects.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

/**
 * Both dates stay raw strings, and nothing here parses them.
 */
data class DClosedStatement (
    @SerializedName("valorFatura")
    val statementAmount: DStatementAmount,
    @SerializedName("dataVencimento")
    val dueDate: String,
    @SerializedName("dataFechamento")
    val closeDate: String,
    @SerializedName("pagamentoMinimo")
    val minPayment: DMinPayment
)
