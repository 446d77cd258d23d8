/*
 * Confirmation screen state: a single loading flag that defaults to false.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.mvi

data class ExcludeAccountConfirmationViewState(
    val isLoading: Boolean = false,
)
