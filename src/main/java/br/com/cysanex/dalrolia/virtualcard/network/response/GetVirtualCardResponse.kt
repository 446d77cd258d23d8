/*
 * Models the virtual card response, mapping its JSON keys to card and daily-limit lists through
 * Gson.
 */
package br.com.cysanex.dalrolia.virtualcard.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Absent keys leave both lists null, not empty.
 */
data class GetVirtualCardResponse(
    @SerializedName("cartoes") val cards: List<VirtualCardItemResponse>? = null,
    @SerializedName("limitesDiario") val dailyLimits: List<DailyTotalItemResponse>? = null,
) : Serializable
