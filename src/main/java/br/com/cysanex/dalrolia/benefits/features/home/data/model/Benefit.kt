/*
 * Holds one benefit record as Gson reads it from JSON, with each property bound to its Portuguese
 * key through SerializedName.
 */
package br.com.cysanex.dalrolia.benefits.features.home.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets the whole record pass through Java serialization, and the JvmField properties
 * are read from Java as plain fields instead of through getters.
 */
data class Benefit (
    @JvmField @SerializedName("alerta") val alert: String,
    @SerializedName("id") val id: Int,
    @JvmField @SerializedName("idLayout") val idLayout: Int,
    @SerializedName("icon") val icon : String,
    @JvmField @SerializedName("idParceiro") val idPartner: Int,
    @SerializedName("idTipoBeneficio") val idBenefitType : Int,
    @JvmField @SerializedName("idTipoVisualizacao") val idVisualizationType: Int,
    @SerializedName("rotulo") val label: String,
    @SerializedName("subRotulo") val subLabel: String,
    @JvmField @SerializedName("subtitulo") val subtitle: String,
    @JvmField @SerializedName("titulo") val title: String,
    @SerializedName("logo") val logo: String,
) : Serializable
