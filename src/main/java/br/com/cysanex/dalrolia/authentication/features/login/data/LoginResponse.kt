/*
 * Holds a login token response that Gson deserializes, with SerializedName annotations mapping the
 * JSON's snake_case keys onto these properties; Serializable permits Java serialization of the
 * whole object.
 */
package br.com.cysanex.dalrolia.authentication.features.login.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; expiry values are
 * kept as strings and must be parsed before any time arithmetic.
 */
data class LoginResponse(
    @SerializedName("access_token") val accessToken: String = "",
    @SerializedName("expires_in") val expiresIn: String = "",
    @SerializedName("refresh_token") val refreshToken: String = "",
    @SerializedName("refresh_expires_in") val refreshExpiresIn: String = "",
    @JvmField @SerializedName("token_type") val tokenType: String = "",
    @JvmField @SerializedName("not_before_policy") val notBeforePolicy: String = "",
    @JvmField @SerializedName("session_state") val sessionState: String = "",
    @JvmField @SerializedName("scope") val scope: String = "",
    @JvmField @SerializedName("customer_type") val customerType: String = "",
    @SerializedName("adquirencia") val acquisition: Boolean = false,
): Serializable
