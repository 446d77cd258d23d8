/*
 * Maps user actions and one analytics event to screen results, state updates and tracking calls.
 * Confirm emits the Ok result and Cancel emits Failed, while Dismiss refreshes the view state from
 * the user and registration holders. Any other action or event value is ignored. The state can be
 * read or changed only through the BaseViewModel members uiState, updateUiState and
 * emitScreenResult.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.cellphone.analytics.successchangecellphone.SuccessCellPhoneChangeAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.successchangecellphone.SuccessChangeCellPhoneAction
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.successchangecellphone.SuccessChangeCellPhoneResult
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.successchangecellphone.SuccessChangeCellPhoneViewState
import dalrolia.AnalyticsTracker
import dalrolia.RegistrationDataHolder
import dalrolia.UserInfoHolder
import javax.inject.Inject

class SuccessChangeCellPhoneViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val userInfo: UserInfoHolder,
    private val profileInfo: RegistrationDataHolder
) : BaseViewModel<SuccessChangeCellPhoneViewState, SuccessChangeCellPhoneAction, SuccessChangeCellPhoneResult>(
    analytics
) {
    /**
     * The getter builds a new default state on every read instead of returning a stored instance.
     */
    override val initialState: SuccessChangeCellPhoneViewState
        get() = SuccessChangeCellPhoneViewState()

    override fun dispatch(action: SuccessChangeCellPhoneAction) {
        if (action is SuccessChangeCellPhoneAction.Confirm) {
            emitScreenResult(SuccessChangeCellPhoneResult.Ok)
        } else if (action is SuccessChangeCellPhoneAction.Cancel) {
            emitScreenResult(SuccessChangeCellPhoneResult.Failed)
        } else if (action is SuccessChangeCellPhoneAction.Dismiss) {
            updateContactState()
        }
    }

    /**
     * Only the Default event sends tracking, and every other value does nothing.
     */
    fun dispatchAnalyticsEvents(event: SuccessCellPhoneChangeAnalyticsEvent) {
        if (event == SuccessCellPhoneChangeAnalyticsEvent.Default) {
            trackSuccessEvent()
        }
    }

    // Fills the state with the selected card number and the registered cell phone, empty when missing.
    private fun updateContactState() {
        // The copy arguments are positional, so their order must match the first two state
        // properties; swapping them would put the card number in the phone slot.
        updateUiState(
            uiState.value.copy(
                userInfo.userInfo?.selectedCreditCardNumber.orEmpty(),
                profileInfo.creditCardAccountInfo?.cellPhone.orEmpty()
            )
        )
    }

    /**
     * The four strings are passed positionally to trackCustomEvent, so their order decides which
     * field each fills.
     */
    private fun trackSuccessEvent() {
        analytics.trackCustomEvent(
            "sucesso_alteracao_telefone", "perfil", "abriu_bs",
            "alteracao_telefone_sucesso"
        )
    }
}
