/*
 * Carries a generated virtual card's details, mapping the JSON's Portuguese keys onto
 * English-named properties through Gson annotations.
 */
package br.com.cysanex.dalrolia.virtualcard.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable with a null default, so keys missing from the JSON leave nulls that
 * callers must handle. Serializing an instance also requires a non-null dailyTotals to be
 * Serializable.
 */
data class GenerateVirtualCardResponse(
    @SerializedName("numeroCartao")
    val cardNumber: String? = null,

    @SerializedName("nomeTitular")
    val holderName: String? = null,

    @SerializedName("cvv")
    val securityCode: String? = null,

    @SerializedName("tipo")
    val type: String? = null,

    @SerializedName("dataExpiracao")
    val expirationDate: String? = null,

    @SerializedName("minutosExpiracao")
    val expirationMinutes: Number? = null,

    @SerializedName("bandeira")
    val flag: String? = null,

    @SerializedName("limitesDiario")
    val dailyTotals: DailyTotalItemResponse? = null
) : Serializable
