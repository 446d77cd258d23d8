/*
 * Gson builds a card limit alert from Portuguese JSON keys, and Java serialization can store or
 * pass it.
 */
package br.com.cysanex.dalrolia.parcele.network.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardLimitAlert(
    @SerializedName("mensagem") val message: String,
    @SerializedName("status") val status: String,
    @SerializedName("tipo") val type: Int
) : Serializable
