/*
 * Holds a Gson-parsed client identification response, mapping the JSON keys "cartao", "conta" and
 * "adquirencia" to nullable card, account and acquisition parts.
 */
package br.com.cysanex.dalrolia.commons.features.clientidentification.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so any key absent from the JSON leaves its part null and readers
 * must null-check each one.
 */
data class MappedClientIdentificationResponse(

    @SerializedName("cartao")
    var card: MappedCreditCardItems? = null,

    @SerializedName("conta")
    var account: MappedAccount? = null,

    @SerializedName("adquirencia")
    var acquisition: MappedAcquisition? = null

) : Serializable
