package br.com.cysanex.dalrolia.profile.features.cardsettings.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.cardsettings.analytics.CardSettingsAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.cardsettings.domain.SaveCardSettingsOptInsUseCase
import br.com.cysanex.dalrolia.profile.features.cardsettings.mvi.CardSettingsAction
import br.com.cysanex.dalrolia.profile.features.cardsettings.mvi.CardSettingsResult
import br.com.cysanex.dalrolia.profile.features.cardsettings.mvi.CardSettingsViewState
import dalrolia.AnalyticsTracker
import dalrolia.UserInfoHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Card opt-ins (automatic limit increase, e-mail receipt). The screen starts from the flags the
 * profile screen fetched; saving sends both flags and closes the screen.
 */
class CardSettingsViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val saveOptInsUseCase: SaveCardSettingsOptInsUseCase,
    private val userInfo: UserInfoHolder
) : BaseViewModel<CardSettingsViewState, CardSettingsAction, CardSettingsResult>(analytics) {

    override val initialState: CardSettingsViewState get() = CardSettingsViewState()

    override fun dispatch(action: CardSettingsAction) {
        when (action) {
            is CardSettingsAction.Init -> init(action.isAutomaticLimitIncrease, action.isAcceptEmailReceipt)
            is CardSettingsAction.Close -> updateOptIns(
                isAutomaticLimitIncrease = !uiState.value.isAutomaticLimitIncrease,
                isAcceptEmailReceipt = uiState.value.isAcceptEmailReceipt
            )
            is CardSettingsAction.Retry -> updateOptIns(
                isAutomaticLimitIncrease = uiState.value.isAutomaticLimitIncrease,
                isAcceptEmailReceipt = !uiState.value.isAcceptEmailReceipt
            )
            is CardSettingsAction.Confirm -> emitScreenResult(CardSettingsResult.Failure)
            is CardSettingsAction.Dismiss -> onSaveOptIns()
            is CardSettingsAction.Back -> emitScreenResult(CardSettingsResult.Success)
        }
    }

    fun dispatchAnalyticsEvents(event: CardSettingsAnalyticsEvent) {
        if (event == CardSettingsAnalyticsEvent.ScreenView) {
            analytics.trackScreen("perfil/configuracoes-do-cartao")
        }
    }

    private fun init(isAutomaticLimitIncrease: Boolean, isAcceptEmailReceipt: Boolean) {
        updateUiState(
            uiState.value.copy(
                hasAlreadyAutomaticLimitIncrease = isAutomaticLimitIncrease,
                hasAlreadyAcceptEmailReceipt = isAcceptEmailReceipt,
                isAutomaticLimitIncrease = isAutomaticLimitIncrease,
                isAcceptEmailReceipt = isAcceptEmailReceipt,
                hasChangedOptIns = false
            )
        )
    }

    // The save button is enabled only while a flag differs from what the server holds.
    private fun updateOptIns(isAutomaticLimitIncrease: Boolean, isAcceptEmailReceipt: Boolean) {
        val state = uiState.value
        updateUiState(
            state.copy(
                isAutomaticLimitIncrease = isAutomaticLimitIncrease,
                isAcceptEmailReceipt = isAcceptEmailReceipt,
                hasChangedOptIns = isAutomaticLimitIncrease != state.hasAlreadyAutomaticLimitIncrease ||
                    isAcceptEmailReceipt != state.hasAlreadyAcceptEmailReceipt
            )
        )
    }

    private fun onSaveOptIns() = viewModelScope.launch {
        updateUiState(uiState.value.copy(isLoading = true))
        var saved = false
        saveOptInsUseCase.execute(
            userInfo.userInfo?.cardAccountNumber.orEmpty(),
            userInfo.userInfo?.selectedCreditCardId.orEmpty(),
            uiState.value.isAutomaticLimitIncrease,
            uiState.value.isAcceptEmailReceipt
        ).catch { error ->
            updateUiState(uiState.value.copy(isLoading = false))
            handleGenericExceptions(error as? Exception ?: Exception(error), SaveOptInsErrorDismiss(this@CardSettingsViewModel))
        }.collect {
            saved = true
            SaveOptInsSuccessCollector<Unit>(this@CardSettingsViewModel).emit(it)
        }
        if (saved) emitScreenResult(CardSettingsResult.Success)
    }
}
