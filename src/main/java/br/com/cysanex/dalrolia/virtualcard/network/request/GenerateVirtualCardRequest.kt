/*
 * Request body for generating a virtual card, which Gson maps to the JSON keys named in each
 * @SerializedName.
 */
package br.com.cysanex.dalrolia.virtualcard.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null; Gson leaves null fields out of the JSON unless serializeNulls is
 * enabled.
 */
data class GenerateVirtualCardRequest(

    @SerializedName("numeroConta")
    val accountNumber: String? = null,

    @SerializedName("tipo")
    val type: String? = null,

    @SerializedName("cartaoId")
    val cardId: String? = null,

    @SerializedName("codigoAutorizacao")
    val authorizationCode: String? = null


) : Serializable
