package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel

/**
 * Payload of a successful token validation handed to onFinishedSuccessfully.
 */
data class SmsTokenValidation(val token: Token) {
    data class Token(val alreadySet: Boolean)
}
