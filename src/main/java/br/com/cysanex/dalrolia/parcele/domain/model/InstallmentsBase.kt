/*
 * Holds a client's installment plan as parsed by Gson from keys named in SerializedName, with
 * installment counts, limit-release count and status, an other-active-plans flag and an optional
 * alert; a key missing from the JSON leaves its nullable field null.
 */
package br.com.cysanex.dalrolia.parcele.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance throws NotSerializableException if a non-null alert's type is
 * not Serializable.
 */
data class InstallmentsBase (
    @SerializedName("situacaoCliente")
    val clientSituation: Int?,
    @SerializedName("numeroTotalParcelas")
    val totalNumberInstallments: Int?,
    @SerializedName("numeroParcelasRestantes")
    val restInstallmentsNumber: Int?,
    @SerializedName("numeroParcelasPagas")
    val payedInstallmentsNumber: Int?,
    @SerializedName("numeroParcelasParaLiberacaoLimite")
    val freeInstallmentsToLimitNumber: Int?,
    @SerializedName("statusLiberacaoLimite")
    val freeStatusLimit: Int?,
    @SerializedName("possuiOutrosParcelesAtivos")
    val hasOthersInstallmentsActive: Boolean?,
    @SerializedName("alerta")
    val alert: Alerta?
): Serializable
