/*
 * Holds the phone, tokens, account details and display flags a screen needs, as one immutable
 * value that can be serialized.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.model

import java.io.Serializable

data class ValidateSmsTokenScreenModel(
    val phone: String = "",
    val idToken: String = "",
    val cpf: String = "",
    val accessToken: String = "",
    val accountNumber: String = "",
    val email: String = "",
    val showNotYourNumberLink: Boolean = false,
    val analyticsScreenName: String = "",
    val authorizationCode: String = "",
    @JvmField val accessContext: String = "",
    @JvmField val businessTransaction: String = ""
) : Serializable
