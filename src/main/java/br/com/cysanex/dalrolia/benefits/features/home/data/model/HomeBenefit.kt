/*
 * Holds one group of benefits as Gson maps it from JSON: each @SerializedName binds a Portuguese
 * key to a property, and Serializable lets the whole object be passed along.
 */
package br.com.cysanex.dalrolia.benefits.features.home.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeBenefit(
    @SerializedName("beneficios") val benefits: List<Benefit>,
    @SerializedName("idLayout") val idLayout: Int,
    @SerializedName("descricaoLayout") val layoutDescription: String,
    @SerializedName("logoLayout") val logoLayout: String,
    @SerializedName("subtituloLayout") val subtitleLayout: String,
    @SerializedName("tituloLayout") val titleLayout: String
) : Serializable
