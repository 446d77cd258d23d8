/*
 * Immutable screen state for the blocked-account text; both fields default to empty strings.
 */
package br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.mvi

data class DigitalAccountBlockedViewState(
    val blockedTitle: String = "",
    val blockedDescription: String = "",
)
