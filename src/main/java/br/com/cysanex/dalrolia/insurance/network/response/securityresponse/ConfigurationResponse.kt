/*
 * Holds configuration flags and texts that Gson reads from JSON with Portuguese keys into
 * English-named properties, and is Serializable so it can be passed along by Java serialization.
 */
package br.com.cysanex.dalrolia.insurance.network.response.securityresponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor: keys missing from the JSON
 * keep these defaults, while an explicit JSON null still gives null.
 */
data class ConfigurationResponse(
    @SerializedName("tipoVisualizacao")
    val viewType: String? = "",
    @SerializedName("extencao")
    val extension: Boolean? = false,
    @SerializedName("confirmaEndereco")
    val confirmAddress: Boolean? = false,
    @SerializedName("textoPlanoDivisaoCategoria")
    val textCategoryDivisionPlan: String? = "",
    @SerializedName("consultaCardEspecial")
    val consultationSpecialCard: String? = "",
    @SerializedName("confirmaDependentes")
    val confirmDependents: Boolean? = false
): Serializable
