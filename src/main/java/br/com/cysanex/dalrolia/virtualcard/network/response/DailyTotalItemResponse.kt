/*
 * Carries one daily-total entry parsed from JSON by Gson, mapping Portuguese keys to English
 * property names.
 */
package br.com.cysanex.dalrolia.virtualcard.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so callers must handle absent values.
 */
data class DailyTotalItemResponse(
    @SerializedName("total")
    val total: Number? = null,

    @SerializedName("gerados")
    val generated: Number? = null,

    @SerializedName("excluidos")
    val excluded: Number? = null,

    @SerializedName("tipo")
    val type: String? = null,

    @SerializedName("podeGerar")
    val canGenerate: Boolean? = null
) : Serializable
