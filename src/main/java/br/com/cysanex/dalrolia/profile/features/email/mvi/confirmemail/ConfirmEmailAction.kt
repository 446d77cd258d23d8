/*
 * Sealed user actions for the confirm-email flow; only Init carries data, an authorization code
 * string.
 */
package br.com.cysanex.dalrolia.profile.features.email.mvi.confirmemail

sealed class ConfirmEmailAction {
    data class Init(val authorizationCode: String) : ConfirmEmailAction()

    object Confirm : ConfirmEmailAction()

    object Reset : ConfirmEmailAction()

    object Dismiss : ConfirmEmailAction()
}
