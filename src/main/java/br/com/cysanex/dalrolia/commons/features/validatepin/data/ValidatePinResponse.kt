/*
 * Carries the authorization code that Gson maps from the JSON field "data", with an empty string
 * as the default.
 */
package br.com.cysanex.dalrolia.commons.features.validatepin.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ValidatePinResponse(
    @SerializedName("data")
    val authorizationCode: String = ""
) : Serializable
