/*
 * Intents from the exclude-account home screen; three are plain signals and two carry a flag, the
 * checkbox state or an app-settings origin.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.home.mvi

sealed class ExcludeAccountHomeAction {
    object Continue : ExcludeAccountHomeAction()
    object Cancel : ExcludeAccountHomeAction()
    object Submit : ExcludeAccountHomeAction()
    data class ToggleCheckbox(val isChecked: Boolean) : ExcludeAccountHomeAction()
    data class UpdateOrigin(val isFromAppSettings: Boolean) : ExcludeAccountHomeAction()
}
