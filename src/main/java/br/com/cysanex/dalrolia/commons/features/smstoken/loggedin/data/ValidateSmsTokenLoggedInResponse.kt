/*
 * Carries the authorization code that Gson maps from the JSON field "codigoAutorizacao".
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ValidateSmsTokenLoggedInResponse(
    @SerializedName("codigoAutorizacao")
    val authorizationCode: String = ""
) : Serializable
