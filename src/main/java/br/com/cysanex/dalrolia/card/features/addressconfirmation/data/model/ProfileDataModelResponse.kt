/*
 * Carries the address lookup result: a success flag and optional card registration data, read by
 * Gson from the "success" and "data" JSON keys.
 */
package br.com.cysanex.dalrolia.card.features.addressconfirmation.data.model

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfileDataModelResponse(
    @JvmField
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: CardRegistrationData? = null
):Serializable
