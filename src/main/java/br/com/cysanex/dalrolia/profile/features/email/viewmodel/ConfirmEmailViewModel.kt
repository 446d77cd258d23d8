/*
 * Drives a confirmation screen that saves card registration data through a use case and reports
 * the outcome as screen results. The dispatch method sends each action to its handler. Init copies
 * the card number, the registration data and the authorization code into the UI state. Confirm
 * then reads that state for the save, so Init must come before it. The save runs in
 * viewModelScope. Its exceptions go to the shared handler, which may dispatch Confirm again.
 */
package br.com.cysanex.dalrolia.profile.features.email.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.SaveCardRegistrationDataUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.email.mvi.confirmemail.ConfirmEmailAction
import br.com.cysanex.dalrolia.profile.features.email.mvi.confirmemail.ConfirmEmailResult
import br.com.cysanex.dalrolia.profile.features.email.mvi.confirmemail.ConfirmEmailViewState
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.RegistrationDataHolder
import dalrolia.UserInfoHolder
import kotlinx.coroutines.launch

class ConfirmEmailViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val userInfo: UserInfoHolder,
    private val saveCardRegistrationDataUseCase: SaveCardRegistrationDataUseCase,
    private val profileInfo: RegistrationDataHolder
) : BaseViewModel<ConfirmEmailViewState, ConfirmEmailAction, ConfirmEmailResult>(analytics) {

    /**
     * This is a getter, so each read builds a new default state instead of reusing one instance.
     */
    override val initialState: ConfirmEmailViewState
        get() = ConfirmEmailViewState()

    override fun dispatch(action: ConfirmEmailAction) {

        when (action) {
            is ConfirmEmailAction.Dismiss -> {
                emitScreenResult(ConfirmEmailResult.Success)
                trackBackDismissed()
            }

            is ConfirmEmailAction.Confirm -> {
                // This passes the data stored by Init, so a Confirm sent before Init uses whatever
                // the default state holds.
                onSaveRegistrationData(uiState.value.cardRegistrationData)
            }

            is ConfirmEmailAction.Reset -> {
                emitScreenResult(ConfirmEmailResult.Pending)
            }

            is ConfirmEmailAction.Init -> {
                // If the user info or its card number is null, the card number becomes an empty
                // string.
                updateUiState(
                    uiState.value.copy(
                        cardNumber = userInfo.userInfo?.selectedCreditCardNumber.orEmpty(),
                        cardRegistrationData = profileInfo.creditCardAccountInfo,
                        authorizationCode = action.authorizationCode,
                    )
                )
            }
        }
    }

    private fun onSaveRegistrationData(cardRegistrationData: CardRegistrationData?) =
        viewModelScope.launch {
            try {
                // The loading flag is raised before the call and cleared in finally, so it drops
                // after success, an exception or cancellation.
                updateUiState(uiState.value.copy(isLoading = true))

                // If the user info is null, the use case gets an empty account number.
                val cardAccountNumber = userInfo.userInfo?.cardAccountNumber.orEmpty()
                saveCardRegistrationDataUseCase.execute(
                    cardAccountNumber,
                    uiState.value.authorizationCode,
                    cardRegistrationData,
                    "email"
                ).collect {
                    emitScreenResult(ConfirmEmailResult.Failure)
                }
            } catch (e: Exception) {
                // The error handler may retry the save through the Confirm action
                handleGenericExceptions(e) {
                    dispatch(ConfirmEmailAction.Confirm)
                }
            } finally {
                updateUiState(uiState.value.copy(isLoading = false))
            }
        }

    /**
     * This sends a non-interaction analytics event with three fixed strings when the back
     * dismissal happens.
     */
    private fun trackBackDismissed() {
        analytics.trackNonInteraction(
            "perfil",
            "abriu_bs",
            "bs_deseja_voltar",
        )
    }
}
