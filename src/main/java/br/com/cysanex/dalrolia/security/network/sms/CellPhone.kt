/*
 * Holds a phone number as three strings mapped by Gson; each defaults to empty when its JSON key
 * is absent.
 */
package br.com.cysanex.dalrolia.security.network.sms

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CellPhone(
    @JvmField @SerializedName("ddi") val ddi: String = "",
    @SerializedName("ddd") val ddd: String = "",
    @SerializedName("numero") val number: String = ""
) : Serializable
