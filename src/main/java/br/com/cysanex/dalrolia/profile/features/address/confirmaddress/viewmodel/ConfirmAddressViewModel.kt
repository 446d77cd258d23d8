/*
 * Drives the address confirmation screen. Init fills the view state with the formatted card
 * address, the selected card's last digits, the authorization code and both registration records
 * from the holders. Reload saves the current card registration data through the use case and shows
 * loading during the save. Dismiss asks the screen to confirm going back and logs an analytics
 * event. Reload sends the authorization code kept in state, which only Init sets, so Init is
 * expected to run first.
 */
package br.com.cysanex.dalrolia.profile.features.address.confirmaddress.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.analytics.ConfirmAddressAnalyticsEvent
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressAction
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressResult
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressViewState
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.SaveCardRegistrationDataUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.utils.AddressUtils
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.RegistrationDataHolder
import dalrolia.UserInfoHolder
import dalrolia.lastCardNumbers
import kotlinx.coroutines.launch

internal class ConfirmAddressViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val saveCardRegistrationDataUseCase: SaveCardRegistrationDataUseCase,
    private val userInfo: UserInfoHolder,
    private val profileInfo: RegistrationDataHolder
) : BaseViewModel<ConfirmAddressViewState, ConfirmAddressAction, ConfirmAddressResult>(analytics) {

    override val initialState: ConfirmAddressViewState
        get() = ConfirmAddressViewState()

    /**
     * Reload reads the holder's card data at dispatch time, not the copy that Init stored in
     * state.
     */
    override fun dispatch(action: ConfirmAddressAction) {
        when (action) {
            is ConfirmAddressAction.Dismiss -> finishConfirmation()
            is ConfirmAddressAction.Reload -> saveAddress(profileInfo.creditCardAccountInfo)
            is ConfirmAddressAction.Init -> refreshCardState(action.authorizationCode)
        }
    }

    fun dispatchAnalyticsEvents(event: ConfirmAddressAnalyticsEvent) {
        when (event) {
            ConfirmAddressAnalyticsEvent.TrackScreenName -> analytics.trackScreen("perfil/confirmar-endereco")
        }
    }

    private fun finishConfirmation() {
        emitScreenResult(ConfirmAddressResult.ShowConfirmGoBack)
        trackBackSheetEvent()
    }

    /**
     * The account number becomes empty when user info is null, and the save is tagged with the
     * fixed section "address".
     */
    private fun saveAddress(cardRegistrationData: CardRegistrationData) = viewModelScope.launch {
        try {
            updateUiState(uiState.value.copy(isLoading = true))
            saveCardRegistrationDataUseCase.execute(
                userInfo.userInfo?.cardAccountNumber.orEmpty(),
                uiState.value.authorizationCode,
                cardRegistrationData,
                "address"
            ).collect {
                // Emits AddressConfirmed once for every value the flow produces, not once per call.
                emitScreenResult(ConfirmAddressResult.AddressConfirmed)
            }
        } catch (ex: Exception) {
            // The lambda passed as the retry path dispatches Reload again, which launches a new
            // save with the holder's current data.
            handleGenericExceptions(ex) {
                dispatch(ConfirmAddressAction.Reload)
            }
        } finally {
            // This runs after success and after a caught failure alike, so the loading flag is
            // cleared either way.
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

    private fun refreshCardState(authorizationCode: String) {
        val cardFormattedAddress = AddressUtils.formatCardAddress(profileInfo.creditCardAccountInfo)
        // A missing user or card number gives an empty string, which is what lastCardNumbers then
        // receives.
        val cardNumber = userInfo.userInfo?.selectedCreditCardNumber.orEmpty()
        updateUiState(
            uiState.value.copy(
                lastNumOfCard = cardNumber.lastCardNumbers(),
                fullAddress = cardFormattedAddress,
                authorizationCode = authorizationCode,
                cardRegistrationData = profileInfo.creditCardAccountInfo,
                accountRegistrationData = profileInfo.digitalAccountInfo
            )
        )
    }

    /**
     * This is sent as a non-interaction event right after the go-back confirmation result is
     * emitted.
     */
    private fun trackBackSheetEvent() {
        analytics.trackNonInteraction(
            "perfil",
            "abriu_bs",
            "bs_deseja_voltar"
        )
    }
}
