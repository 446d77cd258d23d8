/*
 * Holds presentation texts read from JSON via Gson, mapping Portuguese keys to English properties,
 * each nullable and empty by default.
 */
package br.com.cysanex.dalrolia.insurance.network.response.securityresponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets Java serialization write whole instances, text fields included.
 */
data class PresentationResponse(
        @SerializedName("titulo")
        val title: String? = "",

        @SerializedName("descricao")
        val description: String? = "",

        @SerializedName("descricaoValor")
        val valueDescription: String? = "",

        @SerializedName("descricaoValorExemplo")
        val exampleValueDescription: String? = "",

        @SerializedName("descricaoSelecaoPlano")
        val descriptionSelectionPlan: String? = ""
) : Serializable
