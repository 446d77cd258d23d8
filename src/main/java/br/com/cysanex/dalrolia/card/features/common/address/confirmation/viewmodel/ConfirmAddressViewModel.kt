/*
 * Drives the card address confirmation screen by turning screen actions into view-state updates,
 * one-off screen results and analytics calls. Init fills the state with the masked card digits,
 * the formatted address, the authorization code and both sets of registration data, all read from
 * the injected profile and user holders. Reload sends the card registration data to the save use
 * case together with the card account number and the stored authorization code. Init therefore
 * needs to run before Reload, or the save uses the authorization code from the initial state.
 * Dismiss asks the screen to confirm going back and logs a non-interaction event.
 */
package br.com.cysanex.dalrolia.card.features.common.address.confirmation.viewmodel

import androidx.lifecycle.viewModelScope

import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.analytics.ConfirmAddressAnalyticsEvent
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressAction
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressResult
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressViewState
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.SaveCardRegistrationDataUseCase
import br.com.cysanex.dalrolia.commons.utils.AddressUtils
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel

import javax.inject.Inject
import dalrolia.lastCardNumbers
import dalrolia.ProfileInfo
import dalrolia.AnalyticsTracker
import dalrolia.UserInfoHolder

import kotlinx.coroutines.launch

class ConfirmAddressViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val saveCardRegistrationDataUseCase: SaveCardRegistrationDataUseCase,
    private val userInfo: UserInfoHolder,
    private val profileInfo: ProfileInfo,
) : BaseViewModel<ConfirmAddressViewState, ConfirmAddressAction, ConfirmAddressResult>(analytics) {

    override val initialState: ConfirmAddressViewState get() =
        ConfirmAddressViewState()

    override fun dispatch(action: ConfirmAddressAction) {
        // Any action other than Dismiss, Reload or Init is ignored.
        when (action) {
            is ConfirmAddressAction.Dismiss -> onDismiss()
            is ConfirmAddressAction.Reload -> handleSaveAddress(profileInfo.creditCardAccountInfo)
            is ConfirmAddressAction.Init -> updateAuthorization(action.authorizationCode)
            else -> Unit
        }
    }

    fun dispatchAnalyticsEvents(event: ConfirmAddressAnalyticsEvent) {
        // Only TrackScreenName is reported, and it uses the same screen path as the dismiss event.
        when(event) {
            ConfirmAddressAnalyticsEvent.TrackScreenName -> analytics.trackScreen(
                "configuracoes-do-cartao/segunda-via/alteracao-cadastral/confirmar-alteracao-endereco"
            )
            else -> Unit
        }
    }
    private fun onDismiss() {
        emitScreenResult(ConfirmAddressResult.ShowConfirmGoBack)
        trackDismissEvent()
    }

    /**
     * Reload saves profileInfo.creditCardAccountInfo taken at dispatch time, not the
     * cardRegistrationData held in the view state.
     */
    private fun handleSaveAddress(cardRegistrationData: CardRegistrationData) = viewModelScope.launch {
        try {
            // The finally block clears this flag whether the flow completes or throws.
            updateUiState(uiState.value.copy(isLoading = true))
            // When no user info is held, an empty account number is sent instead of failing here.
            val cardAccountNumber = userInfo.userInfo?.cardAccountNumber.orEmpty()
            val authorizationCode = uiState.value.authorizationCode

            saveCardRegistrationDataUseCase.execute(
                cardAccountNumber,
                authorizationCode,
                cardRegistrationData,
            ).collect {
                // AddressConfirmed is emitted once per value the flow yields; a flow that completes
                // without emitting leaves the screen with no result.
                emitScreenResult(ConfirmAddressResult.AddressConfirmed)
            }
        } catch (ex: Exception) {
            // The callback passed here re-dispatches Reload, so a retry reads the profile data
            // again and reuses the authorization code kept in state.
            handleGenericExceptions(ex) { dispatch(ConfirmAddressAction.Reload) }
        } finally {
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

    /**
     * A null authorization code is stored as an empty string, and a missing formatted address as
     * an empty address.
     */
    private fun updateAuthorization(authorizationCode: String?) {
        val formattedAddress = AddressUtils.formatCardAddress(profileInfo.creditCardAccountInfo)
        val selectedCreditCardNumber = userInfo.userInfo?.selectedCreditCardNumber.orEmpty()
        updateUiState(
            uiState.value.copy(
                lastNumOfCard = selectedCreditCardNumber.lastCardNumbers(),
                fullAddress = formattedAddress.orEmpty(),
                authorizationCode = authorizationCode.orEmpty(),
                cardRegistrationData = profileInfo.creditCardAccountInfo,
                accountRegistrationData = profileInfo.digitalAccountInfo,
            )
        )
    }
    /**
     * The three strings are the screen path, the action and the label of the go-back bottom sheet
     * event.
     */
    private fun trackDismissEvent()  {
        analytics.trackNonInteraction(
            "configuracoes-do-cartao/segunda-via/alteracao-cadastral/confirmar-alteracao-endereco",
            "abriu_bs",
            "bs_deseja_voltar",
        )
    }
}
