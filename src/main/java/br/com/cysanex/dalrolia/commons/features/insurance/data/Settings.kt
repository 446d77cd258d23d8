/*
 * Carries insurance settings parsed from JSON, with Gson binding each Portuguese key to its
 * property; being Serializable, the whole object can travel through Java serialization.
 */
package br.com.cysanex.dalrolia.commons.features.insurance.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills fields by reflection, so a missing key leaves a String here null despite its non-null
 * type.
 */
data class Settings(
    @SerializedName("confirmaDependentes")
    val confirmPendent: Boolean,
    @SerializedName("confirmaEndereco")
    val confirmAddress: Boolean,
    @SerializedName("consultaCardEspecial")
    val checkEspecialCard: String,
    @SerializedName("extencao")
    val extension: Boolean,
    @SerializedName("textoPlanoDivisaoCategoria")
    val textPlanDivisionCategory: String,
    @SerializedName("tipoVisualizacao")
    val visualizationType: String
) : Serializable
