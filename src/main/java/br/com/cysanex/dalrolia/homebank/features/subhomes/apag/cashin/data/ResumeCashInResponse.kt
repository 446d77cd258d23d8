/*
 * Holds the summary nested in ApagCashInResponse: future, cashback and recently received amounts,
 * kept as nullable strings as sent rather than as parsed numbers.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResumeCashInResponse(
    @SerializedName("receberFuturo")
    val amountToReceive: String? = null,
    @SerializedName("dinheiroDeVoltaReceber")
    val cashback: String? = null,
    @SerializedName("recebidoUltimosDias")
    val receivedAmount: String? = null
) : Serializable
