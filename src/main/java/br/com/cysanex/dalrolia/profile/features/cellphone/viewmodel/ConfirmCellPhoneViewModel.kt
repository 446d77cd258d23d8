/*
 * Backs a phone-confirmation screen by turning each action into a state update, a screen result or
 * a save. Init copies the selected card number, the stored card registration data and the action's
 * authorization code into the state. Other later reads that data back from the state to call the
 * save use case, so Init must run first or the save uses the state's defaults. Results are emitted
 * through the base class, and every analytics call goes to the same tracker.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel

import androidx.lifecycle.viewModelScope

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.SaveCardRegistrationDataUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.cellphone.analytics.confirmcellphone.ConfirmCellPhoneAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.confirmcellphone.ConfirmCellPhoneAction
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.confirmcellphone.ConfirmCellPhoneResult
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.confirmcellphone.ConfirmCellPhoneViewState

import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.RegistrationDataHolder
import dalrolia.UserInfoHolder

import kotlinx.coroutines.launch

class ConfirmCellPhoneViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val userInfo: UserInfoHolder,
    private val saveCardRegistrationDataUseCase: SaveCardRegistrationDataUseCase,
    private val profileInfo: RegistrationDataHolder
) : BaseViewModel<ConfirmCellPhoneViewState, ConfirmCellPhoneAction, ConfirmCellPhoneResult>(
    analytics
) {
    /**
     * A getter, so each read builds a new default state rather than returning a stored instance.
     */
    override val initialState: ConfirmCellPhoneViewState get() =
        ConfirmCellPhoneViewState()

    override fun dispatch(action: ConfirmCellPhoneAction) {
        when (action) {
            is ConfirmCellPhoneAction.Idle -> emitScreenResult(ConfirmCellPhoneResult.Done)
            is ConfirmCellPhoneAction.Empty -> onBackPressed()
            is ConfirmCellPhoneAction.Init -> {
                val currentState = uiState.value

                updateUiState(
                    currentState.copy(
                        cardNumber = userInfo.userInfo?.selectedCreditCardNumber ?: "",
                        cardRegistrationData = profileInfo.creditCardAccountInfo,
                        authorizationCode = action.authorizationCode
                    )
                )
            }
            is ConfirmCellPhoneAction.Other -> onSaveRegistrationData(uiState.value.cardRegistrationData)
        }
    }

    /**
     * Only the Default event is tracked; any other event is ignored.
     */
    fun dispatchAnalyticsEvents(analyticsEvent: ConfirmCellPhoneAnalyticsEvent) {
        if (analyticsEvent == ConfirmCellPhoneAnalyticsEvent.Default)
            analytics.trackScreen("perfil/confirmar-telefone")
    }

    private fun onSaveRegistrationData(cardRegistrationData: CardRegistrationData?) =
        viewModelScope.launch {
            try {
                // Loading is raised before the call, and the finally block clears it on success,
                // on failure and on cancellation.
                updateUiState(uiState.value.copy(isLoading = true))

                saveCardRegistrationDataUseCase
                    .execute(
                        userInfo.userInfo?.cardAccountNumber ?: "",
                        uiState.value.authorizationCode,
                        cardRegistrationData,
                        "phone",
                    ).collect {
                        // Emits Cancelled once per value the flow produces, so a flow that
                        // completes empty emits no result.
                        emitScreenResult(ConfirmCellPhoneResult.Cancelled)
                    }
            } catch (ex: Exception) {
                // The retry lambda dispatches Other again, which repeats the save with the data
                // then in the state.
                handleGenericExceptions(ex) {
                    dispatch(ConfirmCellPhoneAction.Other)
                }
            } finally {
                updateUiState(uiState.value.copy(isLoading = false))
            }
        }

    private fun trackBackAnalytics() = analytics.trackNonInteraction(
        "perfil",
        "abriu_bs",
        "bs_deseja_voltar"
    )

    private fun onBackPressed() {
        // The result is emitted before the back-navigation tracking event is sent.
        emitScreenResult(ConfirmCellPhoneResult.Pending)
        trackBackAnalytics()
    }
}
