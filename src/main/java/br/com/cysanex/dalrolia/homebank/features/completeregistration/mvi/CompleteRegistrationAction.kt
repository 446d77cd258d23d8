/*
 * Sealed set of actions: two singleton actions without data, and a tracking action that carries an
 * origin string.
 */
package br.com.cysanex.dalrolia.homebank.features.completeregistration.mvi

sealed class CompleteRegistrationAction {

    object DismissAction : CompleteRegistrationAction()

    object ContinueAction : CompleteRegistrationAction()

    data class TrackScreen(val origin: String) : CompleteRegistrationAction()
}
