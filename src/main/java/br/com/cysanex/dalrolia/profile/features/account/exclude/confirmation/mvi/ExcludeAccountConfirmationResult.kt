/*
 * Outcomes the confirmation flow can report: going back, or a successful exclusion.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.mvi

sealed class ExcludeAccountConfirmationResult {
    object Back : ExcludeAccountConfirmationResult()
    object Success : ExcludeAccountConfirmationResult()

}
