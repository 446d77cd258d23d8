/*
 * Carries the display texts of an insurance offer, read by Gson from Portuguese JSON keys and
 * Serializable as a whole object.
 */
package br.com.cysanex.dalrolia.commons.features.insurance.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Fields are non-null Kotlin Strings, yet Gson fills them reflectively, so a key absent from the
 * JSON leaves that field null.
 */
data class Presentation (
        @SerializedName("descricao") val description: String,
        @SerializedName("descricaoSelecaoPlano") val planDescription: String,
        @SerializedName("descricaoValor") val valueDescription: String,
        @SerializedName("descricaoValorExemplo") val valueExampleDescription: String,
        @SerializedName("titulo") val title: String
): Serializable
