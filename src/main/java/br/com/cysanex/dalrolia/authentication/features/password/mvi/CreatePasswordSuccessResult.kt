/*
 * Sealed result type with one subtype, LoginWithPasswordEvent, carrying a password string.
 */
package br.com.cysanex.dalrolia.authentication.features.password.mvi

sealed class CreatePasswordSuccessResult {

    data class LoginWithPasswordEvent(val password: String) : CreatePasswordSuccessResult()
}
