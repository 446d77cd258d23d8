/*
 * Maps one coverage entry from a JSON response with Portuguese keys into a serializable Kotlin
 * model.
 */
package br.com.cysanex.dalrolia.insurance.network.response.securityresponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable, so a JSON null is kept as null rather than the declared default.
 */
data class CoverageResponse(
    @SerializedName("titulo")
    val title: String? = "",
    @SerializedName("descricao")
    val description: String? = "",
    @SerializedName("observacao")
    val observation: String? = "",
    @SerializedName("exibeConsulta")
    val showQuery: Boolean? = true,
    @SerializedName("exibeAdesao")
    val showAdhesion: Boolean? = false,
    @SerializedName("ordenacao")
    val ordination: Int? = null
) : Serializable
