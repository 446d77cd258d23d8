/*
 * Gson reads a single authorization code, which stays an empty string when its JSON key is absent.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ValidateSmsTokenLoggedOutResponse(
    @SerializedName("codigoAutorizacao")
    val authorizationCode: String = ""
) : Serializable
