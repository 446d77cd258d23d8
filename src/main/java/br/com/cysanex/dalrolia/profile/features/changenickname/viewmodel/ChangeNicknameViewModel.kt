/*
 * Drives the nickname-editing screen. dispatch routes each ChangeNicknameAction to a handler that
 * either copies the current ChangeNicknameViewState and pushes it through updateUiState, or emits
 * a ChangeNicknameResult. The typed nickname lives only in the view state until Confirm writes it
 * to DataStorage under a fixed key. Cancel reads that stored value back into the state. Analytics
 * calls use the same AnalyticsTracker that is passed to BaseViewModel.
 */
package br.com.cysanex.dalrolia.profile.features.changenickname.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.changenickname.analytics.ChangeNicknameAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.changenickname.mvi.ChangeNicknameAction
import br.com.cysanex.dalrolia.profile.features.changenickname.mvi.ChangeNicknameResult
import br.com.cysanex.dalrolia.profile.features.changenickname.mvi.ChangeNicknameViewState
import dalrolia.AnalyticsTracker
import dalrolia.DataStorage
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangeNicknameViewModel@Inject constructor(
    private val encryptedStorage: DataStorage,
    private val analytics: AnalyticsTracker
) : BaseViewModel<ChangeNicknameViewState, ChangeNicknameAction, ChangeNicknameResult>(
    analytics
) {

    /**
     * Declared as a getter, so each read builds a new default state instead of sharing one
     * instance.
     */
    override val initialState: ChangeNicknameViewState get() =
        ChangeNicknameViewState()

    override fun dispatch(action: ChangeNicknameAction) {
        when (action){
            is ChangeNicknameAction.Confirm -> {
                // Storage is written and the state updated before the result is emitted and the
                // save event is tracked.
                saveNicknameToStorage()
                emitScreenResult(ChangeNicknameResult.Failure)
                trackNicknameSaved()
            }

            is ChangeNicknameAction.Loading -> {
                emitScreenResult(ChangeNicknameResult.Success)
            }

            is ChangeNicknameAction.ChangeNicknameField -> {
                launchNicknameUpdate(action.nickname)
            }

            is ChangeNicknameAction.Cancel -> {
                validateNickname()
            }
        }
    }

    fun dispatchAnalyticsEvents(event: ChangeNicknameAnalyticsEvent){
        when(event){
            ChangeNicknameAnalyticsEvent.ScreenView -> {
                trackEditNicknameScreen()
            }
        }
    }

    /**
     * Runs as a coroutine in viewModelScope, so the update is tied to the ViewModel's lifetime.
     */
    private fun launchNicknameUpdate(nickname: String) = viewModelScope.launch {
        // The two length checks exclude each other. For example, 20 characters enables the button,
        // 21 characters disables it, and 22 or more leaves the state unchanged.
        if (nickname.length < MAX_INPUT_CHAR) {
            uiState.value.copy(
                hasLessThanMaxCharInput = true, nickName = nickname,
                isButtonEnabled = true
            ).also(::updateUiState)
        }
        // Reacts to reaching 21 characters only if the previous state still had
        // hasLessThanMaxCharInput set.
        if (nickname.length == MAX_INPUT_CHAR && uiState.value.hasLessThanMaxCharInput) {
            uiState.value.copy(
                hasLessThanMaxCharInput = true, nickName = nickname,
                isButtonEnabled = false
            ).also(::updateUiState)
        }
    }

    private fun validateNickname() {
        // Reads storage again on each call. If the saved value has exactly 20 characters, two
        // updates run in sequence, and the second one keeps the enabled button.
        if (getSavedNickname().isNotEmpty()) {
            if (getSavedNickname().length == TWENTY_INPUT_CHAR) {
                uiState.value.copy(
                    isButtonEnabled = true
                ).also(::updateUiState)
            }
            uiState.value.copy(
                hasLessThanMaxCharInput = false, nickName = getSavedNickname()
            ).also(::updateUiState)
        } else {
            uiState.value.copy(
                hasLessThanMaxCharInput = true
            ).also(::updateUiState)
        }
    }

    private fun getSavedNickname() =
        this@ChangeNicknameViewModel.encryptedStorage.getData("NICKNAME_KEY")

    private fun saveNicknameToStorage() {
        // Saves whatever nickname the state currently holds, with no length check here.
        this.encryptedStorage.saveData("NICKNAME_KEY", uiState.value.nickName)
        uiState.value.copy(
            hasLessThanMaxCharInput = false,
            nickName = uiState.value.nickName,
            hasSavedNickname = true
        ).also(::updateUiState)
    }

    private fun trackEditNicknameScreen() {
        analytics.trackScreen("perfil/editar-nome")
    }

    private fun trackNicknameSaved() {
        analytics.trackCustomEvent("sucesso_alteracao_nome", "perfil", "clicou_salvar", "alterou_nome_preferencial")
    }

    companion object {
        /**
         * Input lengths are compared against these limits in launchNicknameUpdate and
         * validateNickname.
         */
        private const val MAX_INPUT_CHAR = 21
        private const val TWENTY_INPUT_CHAR = 20
    }
}
