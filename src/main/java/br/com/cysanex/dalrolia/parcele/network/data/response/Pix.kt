/*
 * Gson fills copyPaste from the JSON key "copiaCola"; qrCode keeps its own key name.
 */
package br.com.cysanex.dalrolia.parcele.network.data.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Pix(
    @SerializedName("copiaCola")
    val copyPaste: String,
    @SerializedName("qrCode")
    val qrCode: String
) : Serializable
