/*
 * Runs the account-deletion confirmation screen. Actions come in through dispatch: a confirm click
 * runs the deletion use case while a loading flag is shown, and Dismiss emits Back. Each value the
 * use case emits wipes stored credentials and login preferences, then emits Success. Failures go
 * to the base class's generic handler, whose retry dispatches the confirm action again. Analytics
 * events become either a screen view or a non-interaction event.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.analytics.ExcludeAccountConfirmationAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.domain.ExcludeAccountUseCase
import br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.mvi.ExcludeAccountConfirmationAction
import br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.mvi.ExcludeAccountConfirmationResult
import br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.mvi.ExcludeAccountConfirmationViewState
import dalrolia.AnalyticsTracker
import dalrolia.DataStorage
import javax.inject.Inject
import dalrolia.PreferencesStorage
import kotlinx.coroutines.launch

class ExcludeAccountConfirmationViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val encryptedStorage: DataStorage,
    private val customSharedPreferences: PreferencesStorage,
    private val excludeAccountUseCase: ExcludeAccountUseCase
) : BaseViewModel<ExcludeAccountConfirmationViewState, ExcludeAccountConfirmationAction, ExcludeAccountConfirmationResult>(
    analytics = analytics
) {

    /**
     * The getter builds a fresh default state on every read instead of caching one instance.
     */
    override val initialState: ExcludeAccountConfirmationViewState
        get() = ExcludeAccountConfirmationViewState()

    override fun dispatch(action: ExcludeAccountConfirmationAction) {
        when (action) {
            is ExcludeAccountConfirmationAction.ConfirmClick -> onConfirmButtonClick()
            is ExcludeAccountConfirmationAction.Dismiss -> emitScreenResult(ExcludeAccountConfirmationResult.Back)
        }
    }

    fun dispatchAnalyticsEvents(event: ExcludeAccountConfirmationAnalyticsEvent) {
        when (event) {
            ExcludeAccountConfirmationAnalyticsEvent.ExcludeAccountActionEvent -> analytics.trackScreen(
                screenName = "perfil/excluir-cadastro/confirmar-exclusao"
            )
            ExcludeAccountConfirmationAnalyticsEvent.ExcludeAccountStepEvent -> trackBackArrowClick()
            else -> Unit
        }
    }

    private fun onConfirmButtonClick() = viewModelScope.launch {
        updateUiState(uiState.value.copy(isLoading = true))
        try {
            // Deletion counts as done only when the flow emits. A flow that completes without
            // emitting leaves storage untouched and sends no result.
            excludeAccountUseCase.execute()
                .collect {
                    // Storage is cleared before Success is emitted, so whatever reacts to Success
                    // finds the keys already removed.
                    clearStorageKeys()
                    emitScreenResult(ExcludeAccountConfirmationResult.Success)
                }
        } catch (e: Exception) {
            // Retry action offered by the generic error handling
            handleGenericExceptions(e) {
                // Retrying dispatches the action again, which launches a new coroutine with its
                // own loading cycle rather than repeating work inside this one.
                dispatch(ExcludeAccountConfirmationAction.ConfirmClick)
            }
        } finally {
            // Runs on success and on failure alike, so the loading flag is always reset when this
            // coroutine ends.
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

    // Removes stored credentials and login preferences once the account is deleted
    private fun clearStorageKeys() {
        encryptedStorage.deleteData("USER_NAME_KEY")
        encryptedStorage.deleteData("USER_CPF_KEY")
        encryptedStorage.deleteData("USER_PASSWORD_KEY")
        // These preferences are set to false rather than deleted.
        customSharedPreferences.putBoolean("REMEMBER_USER_CPF_KEY", false)
        customSharedPreferences.putBoolean("FINGERPRINT_STATUS_CONFIG", false)
        customSharedPreferences.putBoolean("NEVER_ASK_AGAIN_FINGERPRINT_ENABLE", false)
    }

    private fun trackBackArrowClick() {
        analytics.trackNonInteraction(
            "perfil",
            "abriu_bs",
            "clicou_seta_voltar"
        )
    }
}
