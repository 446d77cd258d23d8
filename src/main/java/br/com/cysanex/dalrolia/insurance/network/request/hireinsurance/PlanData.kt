/*
 * Holds a hire-insurance request's plan id, name, value and automatic-certificate flag, which Gson
 * maps to Portuguese JSON keys.
 */
package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlanData(
    @JvmField
    @SerializedName("emitirCertificadoAutomaticamente")
    val issueCertificateAutomatically: String? = "N",
    @JvmField
    @SerializedName("idPlano")
    val planId: Int? = 0,
    @JvmField
    @SerializedName("nomePlano")
    val planName: String? = "",
    @SerializedName("valor")
    val value: Double? = 0.0
) : Serializable
