/*
 * A one-field wrapper that Gson fills from the nested JSON object under its annotated key.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

data class DStatementShippingType(
        @SerializedName("dadosTipoEnvioFatura")
        val statementDataShippingType: DStatementDataShippingType
)
