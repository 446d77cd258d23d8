/*
 * Gson model for a JSON body that holds a list of upcoming statements.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

data class DMonthNext(
    @SerializedName(value = "faturasFuturas")
    val monthNextResponse: List<DMonthNextResponse>
)
