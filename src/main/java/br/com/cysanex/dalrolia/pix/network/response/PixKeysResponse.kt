/*
 * Holds one Pix key record, mapped by Gson from JSON fields of the same names, and serializable
 * with Java serialization.
 */
package br.com.cysanex.dalrolia.pix.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * String fields default to empty text and tipoChavePix to null, but every field is nullable, so
 * readers must handle null.
 */
data class PixKeysResponse(

    @SerializedName("chavePix")
    val chavePix: String? = "",

    @SerializedName("dataHoraGeraChave")
    val dataHoraGeraChave: String? = "",

    @SerializedName("dataHoraPosseChave")
    val dataHoraPosseChave: String? = "",

    @SerializedName("tipoChavePix")
    val tipoChavePix: Int? = null
) : Serializable
