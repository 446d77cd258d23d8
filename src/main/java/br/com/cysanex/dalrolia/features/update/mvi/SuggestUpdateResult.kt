package br.com.cysanex.dalrolia.features.update.mvi

/**
 * Where the app goes when the user keeps the current version.
 */
sealed class SuggestUpdateResult {
    object LocationPermissionScreen : SuggestUpdateResult()
    object DmaScreen : SuggestUpdateResult()
    object NavigateToPreLogin : SuggestUpdateResult()
    object NavigateToFirstAccess : SuggestUpdateResult()
}
