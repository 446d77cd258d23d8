/*
 * Backs the screen shown after a card address change. Back and Done both emit the Success screen
 * result. Retry rebuilds the view state from the registration data holder. A Displayed analytics
 * event sends one custom tracking event. State changes copy the current uiState and pass it to
 * updateUiState, so only the three card fields change.
 */
package br.com.cysanex.dalrolia.profile.features.address.successadresschange.viewmodel

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.address.successadresschange.analytics.SuccessAddressChangeAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.address.successadresschange.mvi.SuccessAddressChangeAction
import br.com.cysanex.dalrolia.profile.features.address.successadresschange.mvi.SuccessAddressChangeResult
import br.com.cysanex.dalrolia.profile.features.address.successadresschange.mvi.SuccessAddressChangeViewState
import br.com.cysanex.dalrolia.profile.utils.AddressUtils

import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.RegistrationDataHolder
import dalrolia.lastCardNumbers
import dalrolia.UserInfoHolder

class SuccessAddressChangeViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val userInfo: UserInfoHolder,
    private val profileInfo: RegistrationDataHolder
) : BaseViewModel<SuccessAddressChangeViewState, SuccessAddressChangeAction, SuccessAddressChangeResult>(analytics) {

    /**
     * This is a getter, so each read builds a fresh default state instead of reusing one instance.
     */
    override val initialState: SuccessAddressChangeViewState get() {
        return SuccessAddressChangeViewState()
    }

    override fun dispatch(action: SuccessAddressChangeAction) {
        // Back and Done lead to the same result, and any action other than Back, Done or Retry is
        // ignored.
        if (action is SuccessAddressChangeAction.Back) {
            emitResult()
        } else if(action is SuccessAddressChangeAction.Done) {
            emitResult()
        } else if (action is SuccessAddressChangeAction.Retry) {
            // Retry takes no data from the action and reads creditCardAccountInfo from the holder
            // at dispatch time.
            updateCardAddress(profileInfo.creditCardAccountInfo)
        }
    }

    fun dispatchAnalyticsEvents(analyticsEvent: SuccessAddressChangeAnalyticsEvent) {
        // Any other analytics event is ignored.
        if (analyticsEvent == SuccessAddressChangeAnalyticsEvent.Displayed) {
            trackAddressChangeSuccess()
        }
    }

    private fun emitResult() {
        emitScreenResult(SuccessAddressChangeResult.Success)
    }

    private fun updateCardAddress(cardAddress: CardRegistrationData) {
        // With no user info or no selected card, the empty string is passed to lastCardNumbers.
        val cardNumber = userInfo.userInfo?.selectedCreditCardNumber ?: ""
        // Copying the current state keeps every other field as it was.
        val newState = uiState.value.copy(
            lastNumOfCard = cardNumber.lastCardNumbers(),
            cardRegistrationData = cardAddress,
            fullAddress = AddressUtils.formatCardAddress(cardAddress)
        )
        updateUiState(newState)
    }

    private fun trackAddressChangeSuccess() {
        // The four string arguments go to trackCustomEvent in this fixed order.
        analytics.trackCustomEvent(
            "sucesso_alteracao_endereco",
            "perfil",
            "abriu_bs",
            "alteracao_endereco_sucesso"
        )
    }
}
