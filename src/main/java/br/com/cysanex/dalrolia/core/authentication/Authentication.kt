/*
 * Immutable token holder; every field defaults to empty or false, so it can be built without
 * arguments.
 */
package br.com.cysanex.dalrolia.core.authentication

data class Authentication(
    val accessToken: String = "",
    val accessTokenExpiresIn: String = "",
    val refreshToken: String = "",
    val refreshTokenExpiresIn: String = "",
    val hasSentTokenPwa: Boolean = false
)
