/*
 * Gson wrapper for one nested detail object, left null when its JSON key is absent.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

data class DLastClosedStatementDetail(
  @SerializedName("ultimaFaturaFechadaDetalhada") val statementDetail: DStatementDetailChild?,
)
