/*
 * JSON payload Gson builds from these properties, keyed by each @SerializedName value.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

data class DInsuranceAvailableRequest(
  @JvmField @SerializedName("numeroConta") val accountNumber: String?,
  @JvmField @SerializedName("idEmpresa") val businessUnit: Int?,
  @JvmField @SerializedName("produtos") val products: List<String>?,
)
