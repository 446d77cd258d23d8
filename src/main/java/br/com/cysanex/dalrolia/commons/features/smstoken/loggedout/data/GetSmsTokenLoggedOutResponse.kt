/*
 * Gson maps the JSON keys onto an id token, an access token, an account number and an email, in a
 * Serializable object.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every value defaults to an empty string, so an absent JSON key leaves that field empty.
 */
data class GetSmsTokenLoggedOutResponse(
    @SerializedName("idToken")
    val idToken: String = "",
    @SerializedName("tokenNaoLogado")
    val accessToken: String = "",
    @SerializedName("numeroConta")
    val accountNumber: String = "",
    @SerializedName("email")
    val email: String = ""
) : Serializable
