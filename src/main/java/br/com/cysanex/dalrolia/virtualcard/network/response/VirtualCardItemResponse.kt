/*
 * Holds one virtual card entry parsed by Gson; it is Serializable, and absent JSON keys leave
 * fields null.
 */
package br.com.cysanex.dalrolia.virtualcard.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * expirationMinutes is a generic Number, so callers pick their own conversion, such as toInt or
 * toLong.
 */
data class VirtualCardItemResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("finalCartao")
    val cardEnding: String? = null,
    @SerializedName("tipo")
    val type: String? = null,
    @SerializedName("minutosExpiracao")
    val expirationMinutes: Number? = null,
    @SerializedName("bandeira")
    val flag: String? = null
): Serializable
