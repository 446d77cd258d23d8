/*
 * Closed set of results a password check can report: success, loading, cancellation, or one of two
 * wrong-password cases that carry error text.
 */
package br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi

sealed class ValidateAppPasswordResult {

    object Success : ValidateAppPasswordResult()
    object Loading : ValidateAppPasswordResult()

    object Cancelled : ValidateAppPasswordResult()

    data class OnWrongPassword(val error: String, val errorDescription: String) :
        ValidateAppPasswordResult()

    /**
     * It has the same fields as OnWrongPassword, so only its type lets a when over results handle
     * exceeded attempts separately.
     */
    data class OnWrongPasswordAttemptExceeded(val error: String, val errorDescription: String) :
        ValidateAppPasswordResult()
}
