/*
 * Wraps one DShippingType, which Gson reads from the nested JSON object under key
 * "tipoEnvioFatura".
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

data class DStatementDataShippingType(
    @SerializedName("tipoEnvioFatura") val shippingType: DShippingType
)
