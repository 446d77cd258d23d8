/*
 * Holds one coverage entry that Gson reads from JSON, mapping Portuguese keys to these properties;
 * Serializable lets the whole object be serialized.
 */
package br.com.cysanex.dalrolia.commons.features.insurance.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * If a JSON key is missing, Gson can leave a non-null String property null.
 */
data class Coverage(
        @SerializedName("descricao")
    val description: String,
        @SerializedName("exibeAdesao")
    val showAccession: Boolean,
        @SerializedName("exibeConsulta")
    val showCheck: Boolean,
        @SerializedName("observacao")
    val observation: String,
        @SerializedName("ordenacao")
    val ordination: Int,
        @SerializedName("titulo")
    val title: String
) : Serializable
