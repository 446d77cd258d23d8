/*
 * Actions of the unlock screen; analytics reacts only to the first two.
 */
package br.com.cysanex.dalrolia.insurance.features.unlock.mvi

sealed class UnlockAction {
    object ScreenView : UnlockAction()
    object ContinueWithoutProtection : UnlockAction()

    object Pending : UnlockAction()
}
