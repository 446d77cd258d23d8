/*
 * Holds the acquisition status that Gson reads from the statusAdquirencia key, and is Serializable
 * so it can be passed whole.
 */
package br.com.cysanex.dalrolia.commons.features.clientidentification.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MappedAcquisition(

    @JvmField
    @SerializedName("statusAdquirencia")
    val acquisitionStatus: String? = ""
) : Serializable
