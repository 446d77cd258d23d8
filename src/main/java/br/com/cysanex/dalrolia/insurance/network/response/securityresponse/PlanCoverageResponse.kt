/*
 * Models one insurance plan with its coverages, read by Gson from JSON whose Portuguese keys map
 * onto these properties.
 */
package br.com.cysanex.dalrolia.insurance.network.response.securityresponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Gson can use the generated no-argument constructor and keeps
 * these defaults for absent keys; serializing also requires each CoverageResponse to be
 * Serializable.
 */
data class PlanCoverageResponse(
    @SerializedName("idPlano")
    val planId: String? = "",
    @SerializedName("nomePlano")
    val planName: String? = "",
    @SerializedName("especial")
    val special: Boolean? = false,
    @SerializedName("tipoCalculoValor")
    val calculationValueType: String? = "",
    @SerializedName("tipoCobranca")
    val billingType: String? = "",
    @SerializedName("valorParcela")
    val installmentValue: String? = "",
    @SerializedName("ordenacao")
    val ordination: Int? = null,
    @SerializedName("estaAtivo")
    val isActive: Boolean? = false,
    @SerializedName("cobertura")
    val coverageList: List<CoverageResponse> = emptyList()
):Serializable
