/*
 * Defines the closed set of SMS token validation outcomes, so a `when` over them can be
 * exhaustive.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi

sealed class ValidateSmsTokenResult {
    object Idle : ValidateSmsTokenResult()
    object Processing : ValidateSmsTokenResult()
    object Dismissed : ValidateSmsTokenResult()
    object Loading : ValidateSmsTokenResult()
    object Empty : ValidateSmsTokenResult()
    object Reset : ValidateSmsTokenResult()
    object Cancelled : ValidateSmsTokenResult()
    object Failed : ValidateSmsTokenResult()
    object FailureOnValidateToken : ValidateSmsTokenResult()

    /**
     * All three flags lack defaults, so every caller must supply each one.
     */
    data class SuccessOnValidateToken(
        val alreadySet: Boolean,
        val isChangeCard: Boolean,
        val isLostCard: Boolean
    ) : ValidateSmsTokenResult()

    /**
     * Email is nullable but defaults to an empty string, so omitting it and passing null yield
     * different values.
     */
    data class OnConfirmedSmsToken(
        val authorizationCode: String,
        val phone: String,
        val idToken: String,
        val cpf: String,
        val accessToken: String,
        val accountNumber: String,
        val email: String? = ""
    ) : ValidateSmsTokenResult()

    data class OnInvalidSmsToken(
        val error: String,
        val errorDescription: String
    ) : ValidateSmsTokenResult()

    /**
     * This has the same fields as OnInvalidSmsToken, so only the type tells them apart and
     * handlers must match on the class.
     */
    data class OnInvalidSmsTokenExceeded(
        val error: String,
        val errorDescription: String
    ) : ValidateSmsTokenResult()

    data class OnNotReceivedSmsToken(
        val error: String,
        val errorDescription: String
    ) : ValidateSmsTokenResult()
}
