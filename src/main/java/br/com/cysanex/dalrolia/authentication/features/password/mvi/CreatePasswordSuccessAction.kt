/*
 * Sealed action type with one subtype, CheckAutomaticLogin, carrying a password string.
 */
package br.com.cysanex.dalrolia.authentication.features.password.mvi

sealed class CreatePasswordSuccessAction {

    data class CheckAutomaticLogin(val password: String) : CreatePasswordSuccessAction()

}
