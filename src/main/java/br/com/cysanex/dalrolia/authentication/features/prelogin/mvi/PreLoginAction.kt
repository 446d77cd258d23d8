/*
 * Pre-login inputs: a start signal, or a flag for whether the session has expired.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.mvi

sealed class PreLoginAction {
    data class IsSessionExpired(
        val isSessionExpired: Boolean
    ) : PreLoginAction()

    object Started : PreLoginAction()
}
