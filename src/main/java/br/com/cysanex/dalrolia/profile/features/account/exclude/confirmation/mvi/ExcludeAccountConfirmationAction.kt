/*
 * User intents on the account-exclusion confirmation screen: confirming the exclusion or
 * dismissing it.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.mvi

sealed class ExcludeAccountConfirmationAction {
    object ConfirmClick : ExcludeAccountConfirmationAction()
    object Dismiss : ExcludeAccountConfirmationAction()
}
