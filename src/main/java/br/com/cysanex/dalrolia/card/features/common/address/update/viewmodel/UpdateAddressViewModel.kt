package br.com.cysanex.dalrolia.card.features.common.address.update.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.address.updateadress.analytics.UpdateAddressAnalyticsEvent
import br.com.cysanex.dalrolia.commons.features.address.updateadress.mvi.UpdateAddressAction
import br.com.cysanex.dalrolia.commons.features.address.updateadress.mvi.UpdateAddressResult
import br.com.cysanex.dalrolia.commons.features.address.updateadress.mvi.UpdateAddressViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.commons.features.address.updateadress.domain.FetchAddressByZipCodeUseCase
import br.com.cysanex.dalrolia.security.network.exceptions.NotFoundException
import dalrolia.AnalyticsTracker
import dalrolia.ProfileInfo
import dalrolia.UserInfoHolder
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Card duplicate flow: edits the card address fetched on the address confirmation step. The zip
 * code lookup fills street, district, city and state; continue stores the edited address and asks
 * for the PIN, after which the confirm screen saves it.
 */
class UpdateAddressViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val userInfo: UserInfoHolder,
    private val fetchAddressByZipCodeUseCase: FetchAddressByZipCodeUseCase,
    private val profileInfo: ProfileInfo
) : BaseViewModel<UpdateAddressViewState, UpdateAddressAction, UpdateAddressResult>(analytics) {

    override val initialState: UpdateAddressViewState get() = UpdateAddressViewState()

    override fun dispatch(action: UpdateAddressAction) {
        when (action) {
            is UpdateAddressAction.ConfirmAction ->
                updateUiState(uiState.value.copy(cardRegistrationData = profileInfo.creditCardAccountInfo))
            is UpdateAddressAction.BackAction -> emitScreenResult(UpdateAddressResult.BackToRegistrationData)
            is UpdateAddressAction.ZipCodeTextChange -> onZipCodeChange(action.zipCode)
            is UpdateAddressAction.AddressChange ->
                updateUiState(uiState.value.copy(cardRegistrationData = action.cardRegistrationData))
            is UpdateAddressAction.NoNumberChange -> updateUiState(
                uiState.value.copy(
                    hasNoNumber = action.hasNoNumber,
                    cardRegistrationData = uiState.value.cardRegistrationData?.let {
                        if (action.hasNoNumber) it.copy(number = "") else it
                    }
                )
            )
            is UpdateAddressAction.PostOfficeClick ->
                emitScreenResult(UpdateAddressResult.OnShowFindAddressWithPostOfficeScreen)
            is UpdateAddressAction.ContinueClick -> uiState.value.cardRegistrationData?.let {
                profileInfo.creditCardAccountInfo = it
                emitScreenResult(UpdateAddressResult.ShowValidatePin)
            }
        }
    }

    fun dispatchAnalyticsEvents(event: UpdateAddressAnalyticsEvent) {
        if (event == UpdateAddressAnalyticsEvent.FallbackEvent) {
            analytics.trackScreen("configuracoes-do-cartao/segunda-via/alteracao-cadastral/editar-endereco")
        }
    }

    private fun onZipCodeChange(zipCode: String) {
        val digits = zipCode.filter { it.isDigit() }.take(UpdateAddressViewState.ZIP_CODE_LENGTH)
        updateUiState(
            uiState.value.copy(
                cardRegistrationData = uiState.value.cardRegistrationData?.copy(zipCode = digits),
                loadedZipCode = false,
                isZipCodeInvalid = false
            )
        )
        if (digits.length == UpdateAddressViewState.ZIP_CODE_LENGTH) fetchAddress(digits)
    }

    private fun fetchAddress(zipCode: String) = viewModelScope.launch {
        try {
            updateUiState(uiState.value.copy(isLoading = true))
            fetchAddressByZipCodeUseCase.execute(zipCode).collect(UpdateAddressStateCollector(this@UpdateAddressViewModel))
        } catch (e: NotFoundException) {
            updateUiState(uiState.value.copy(isZipCodeInvalid = true))
        } catch (e: Exception) {
            handleGenericExceptions(e, UpdateAddressZipCodeDispatch(this@UpdateAddressViewModel, zipCode))
        } finally {
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }
}
