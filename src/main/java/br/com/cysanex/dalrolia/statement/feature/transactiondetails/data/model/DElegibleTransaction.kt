/*
 * Gson maps the JSON object under the key lancamentoContestavel onto the nested class and gives
 * its keys English property names.
 */
package br.com.cysanex.dalrolia.statement.feature.transactiondetails.data.model

import com.google.gson.annotations.SerializedName

data class DElegibleTransaction(
    @SerializedName("lancamentoContestavel")
    val contestableTransaction: DContestableTransaction
) {
    data class DContestableTransaction(
        @SerializedName("valida")
        val valid: Boolean,
        @SerializedName("disputaAberta")
        val open: Boolean,
        @SerializedName("isInternet")
        val internet: Boolean
    )
}
