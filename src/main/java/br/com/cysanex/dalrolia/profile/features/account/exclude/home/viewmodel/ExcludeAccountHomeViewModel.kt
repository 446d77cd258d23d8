/*
 * A view model for the account-exclusion home screen turns user actions into one-shot screen
 * results or state updates. dispatch routes each action. UpdateOrigin stores where the flow was
 * opened from, and that flag later chooses Cancel's destination and travels with Continue.
 * Toggling the checkbox is the only action that changes view state. UpdateOrigin needs to arrive
 * before Cancel or Continue, or the flag keeps its false default.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.home.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.analytics.ExcludeAccountHomeAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.mvi.ExcludeAccountHomeAction
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.mvi.ExcludeAccountHomeResult
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.mvi.ExcludeAccountHomeViewState
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.RemoteConfigManager
import dalrolia.isSecureUrl
import kotlinx.coroutines.launch

class ExcludeAccountHomeViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val customRemoteConfig: RemoteConfigManager
) : BaseViewModel<ExcludeAccountHomeViewState, ExcludeAccountHomeAction, ExcludeAccountHomeResult>(analytics) {

    /**
     * Starts false, so Cancel yields OnGoAppTerms and Continue carries false until an UpdateOrigin
     * action sets it.
     */
    private var isFromAppSettings: Boolean = false

    override val initialState: ExcludeAccountHomeViewState
        get() = ExcludeAccountHomeViewState()

    override fun dispatch(action: ExcludeAccountHomeAction) {
        when (action) {
            is ExcludeAccountHomeAction.UpdateOrigin -> isFromAppSettings = action.isFromAppSettings
            is ExcludeAccountHomeAction.Cancel -> handleCancel()
            is ExcludeAccountHomeAction.Continue -> onButtonClick()
            is ExcludeAccountHomeAction.ToggleCheckbox -> onToggleCheckbox(action.isChecked)
            is ExcludeAccountHomeAction.Submit -> openPrivacyPolicy()
        }
    }
    fun dispatchAnalyticsEvents(event: ExcludeAccountHomeAnalyticsEvent) {
        when (event) {
            // Opened is the only event handled, and it always reports the same fixed screen name.
            ExcludeAccountHomeAnalyticsEvent.Opened ->
                analytics.trackScreen(
                    "perfil/excluir-cadastro"
                )
        }
    }
    private fun openPrivacyPolicy() {
        val url = customRemoteConfig.getStringKey("rcs_core_privacy_policy_url")
        // When the configured URL fails isSecureUrl, no result is emitted, so the action ends
        // silently.
        if (url.isSecureUrl()) {
            emitScreenResult(ExcludeAccountHomeResult.OnOpenPrivacyPolicy(url))
        }
    }

    // The result depends on whether the flow was opened from the app settings
    private fun handleCancel() {
        if (isFromAppSettings) {
            emitScreenResult(ExcludeAccountHomeResult.OnGoAppSettings)
        } else {
            emitScreenResult(ExcludeAccountHomeResult.OnGoAppTerms)
        }
    }

    /**
     * Copies the origin flag into the result, so whoever handles OnGoValidateAppPassword also
     * learns whether the flow started from app settings.
     */
    private fun onButtonClick() = viewModelScope.launch {
        emitScreenResult(ExcludeAccountHomeResult.OnGoValidateAppPassword(isFromAppSettings))
    }

    private fun onToggleCheckbox(isChecked: Boolean) = viewModelScope.launch {
        val currentState = uiState.value

        // Copying the current state changes only isChecked and keeps every other field.
        updateUiState(currentState.copy(isChecked = isChecked))
    }
}
