/*
 * Carries the cash-in response; Gson fills each field from the JSON key in its SerializedName, and
 * missing keys leave fields null.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApagCashInResponse(
    @SerializedName("quantidadeDiasFiltrados")
    val filteredDays: Int? = null,

    @SerializedName("resumoRecebimento")
    val resumeCashIn: ResumeCashInResponse? = null
) : Serializable
