/*
 * Holds one coverage plan that Gson fills from JSON, with each SerializedName mapping a Portuguese
 * key to a property; Java serialization of a plan also serializes every Coverage in its list.
 */
package br.com.cysanex.dalrolia.commons.features.insurance.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The valorParcela value is kept as text in parcelType, not as a number.
 */
data class CoveragePlan(
    @SerializedName("cobertura") val coverage: List<Coverage>,
    @SerializedName("especial") val especial: Boolean,
    @SerializedName("estaAtivo") val isActive: Boolean,
    @SerializedName("idPlano") val idPlan: String,
    @SerializedName("nomePlano") val planName: String,
    @SerializedName("ordenacao") val ordination: Int,
    @SerializedName("tipoCalculoValor") val calculateValueType: String,
    @SerializedName("tipoCobranca") val chargeType: String,
    @SerializedName("valorParcela") val parcelType: String
) : Serializable
