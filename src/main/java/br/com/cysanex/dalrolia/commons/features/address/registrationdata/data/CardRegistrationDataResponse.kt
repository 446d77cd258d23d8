/*
 * Gson model for a card registration reply that holds a success flag and its CardRegistrationData
 * payload.
 */
package br.com.cysanex.dalrolia.commons.features.address.registrationdata.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CardRegistrationDataResponse(
    @JvmField @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: CardRegistrationData
) : Serializable
