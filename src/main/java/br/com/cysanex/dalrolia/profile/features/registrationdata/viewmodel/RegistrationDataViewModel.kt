package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchAccountRegistrationDataUseCase
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchCardRegistrationDataUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.registrationdata.analytics.RegistrationDataAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataAction
import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataResult
import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataViewState
import dalrolia.AnalyticsTracker
import dalrolia.RegistrationDataHolder
import dalrolia.UserInfoHolder
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads registration data for the profile screen. Customer type 1 loads card data, type 2 loads
 * digital account data, and type 3 loads both.
 */
class RegistrationDataViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val userInfo: UserInfoHolder,
    private val fetchCardRegistrationDataUseCase: FetchCardRegistrationDataUseCase,
    private val fetchAccountRegistrationDataUseCase: FetchAccountRegistrationDataUseCase,
    private val profileInfo: RegistrationDataHolder
) : BaseViewModel<RegistrationDataViewState, RegistrationDataAction, RegistrationDataResult>(
    analytics
) {

    override val initialState: RegistrationDataViewState get() = RegistrationDataViewState()

    override fun dispatch(actionEvent: RegistrationDataAction) {
        when (actionEvent) {
            is RegistrationDataAction.EmitResult -> emitScreenResult(RegistrationDataResult.ScreenResult)
            is RegistrationDataAction.EditAddressClick -> onEditAddressClick()
            is RegistrationDataAction.EditEmailClick -> onEditEmailClick()
            is RegistrationDataAction.EditPhoneClick -> onEditPhoneClick()
        }
    }

    fun dispatchAnalyticsEvents(event: RegistrationDataAnalyticsEvent) {
        // Only the empty event tracks the screen view. Every other event is ignored here.
        if (event == RegistrationDataAnalyticsEvent.EmptyAnalyticsEvent) analytics.trackScreen("perfil/editar-dados")
    }

    /**
     * onRetry re-dispatches the same action, so a retry re-reads the customer type and repeats the
     * whole branch rather than only the failed call.
     */
    private fun onEditAddressClick() =
        viewModelScope.launch {
            // A null user or any customerType other than the three constants matches no branch, so
            // the click does nothing: no loading and no fetch.
            when (userInfo.userInfo?.customerType ?: "") {
                CUSTOMER_TYPE_1 -> {
                    fetchCardRegistrationData(
                        onSuccess = { cardRegistrationData ->
                            updateUiState(uiState.value.copy(cardRegistrationData = cardRegistrationData))
                        },
                        onRetry = { dispatch(RegistrationDataAction.EditAddressClick) }
                    )
                }
                CUSTOMER_TYPE_2 -> {
                    fetchAccountRegistrationData(
                        onSuccess = { accountRegistrationData ->
                            updateUiState(uiState.value.copy(accountRegistrationData = accountRegistrationData))
                        },
                        onRetry = { dispatch(RegistrationDataAction.EditAddressClick) }
                    )
                }
                CUSTOMER_TYPE_3 -> {
                    fetchCardAndAccountRegistrationData(
                        onSuccess = { updateUiState(uiState.value.copy(showLoading = false)) },
                        onRetry = { dispatch(RegistrationDataAction.EditAddressClick) }
                    )
                }
            }
        }

    private fun onEditPhoneClick() =
        viewModelScope.launch {
            when (userInfo.userInfo?.customerType ?: "") {
                CUSTOMER_TYPE_1 -> {
                    fetchCardRegistrationData(
                        onSuccess = { cardRegistrationData ->
                            updateUiState(uiState.value.copy(cardRegistrationData = cardRegistrationData))
                        },
                        onRetry = { dispatch(RegistrationDataAction.EditPhoneClick) }
                    )
                }
                CUSTOMER_TYPE_2 -> {
                    fetchAccountRegistrationData(
                        onSuccess = { accountRegistrationData ->
                            updateUiState(uiState.value.copy(accountRegistrationData = accountRegistrationData))
                        },
                        onRetry = { dispatch(RegistrationDataAction.EditPhoneClick) }
                    )
                }
                CUSTOMER_TYPE_3 -> fetchCardAndAccountRegistrationData(
                    onSuccess = { updateUiState(uiState.value.copy(showLoading = false)) },
                    onRetry = { dispatch(RegistrationDataAction.EditPhoneClick) }
                )
            }
        }

    private fun onEditEmailClick() =
        viewModelScope.launch {
            when (userInfo.userInfo?.customerType ?: "") {
                CUSTOMER_TYPE_1 -> {
                    fetchCardRegistrationData(
                        onSuccess = { cardRegistrationData ->
                            updateUiState(uiState.value.copy(cardRegistrationData = cardRegistrationData))
                        },
                        onRetry = { dispatch(RegistrationDataAction.EditEmailClick) }
                    )
                }
                CUSTOMER_TYPE_2 -> {
                    fetchAccountRegistrationData(
                        onSuccess = { accountRegistrationData ->
                            updateUiState(uiState.value.copy(accountRegistrationData = accountRegistrationData))
                        },
                        onRetry = { dispatch(RegistrationDataAction.EditEmailClick) }
                    )
                }
                CUSTOMER_TYPE_3 -> {
                    fetchCardAndAccountRegistrationData(
                        onSuccess = { updateUiState(uiState.value.copy(showLoading = false)) },
                        onRetry = { dispatch(RegistrationDataAction.EditEmailClick) }
                    )
                }
            }
        }

    private fun fetchCardRegistrationData(
        onSuccess: (CardRegistrationData) -> Unit,
        onRetry: () -> Unit
    ) = viewModelScope.launch {
        // This method clears the loading flag only on success. On error it leaves the flag to
        // handleGenericExceptions.
        updateUiState(uiState.value.copy(showLoading = true))
        fetchCreditCardAccountInfo(
            onSuccess = { cardRegistrationData ->
                updateUiState(uiState.value.copy(showLoading = false))
                onSuccess(cardRegistrationData)
            },
            onError = { exception -> handleGenericExceptions(exception, onRetry) }
        )
    }

    private fun fetchAccountRegistrationData(
        onSuccess: (AccountRegistrationDataResponse) -> Unit,
        onRetry: () -> Unit
    ) =
        viewModelScope.launch {
            updateUiState(uiState.value.copy(showLoading = true))
            fetchDigitalAccountInfo(
                onSuccess = { accountRegistrationData ->
                    updateUiState(uiState.value.copy(showLoading = false))
                    onSuccess(accountRegistrationData)
                },
                onError = { exception -> handleGenericExceptions(exception, onRetry) }
            )
        }

    /**
     * Card data is required: its failure goes to the generic handler with retry. Account data is
     * optional: its failure is swallowed and still ends in onSuccess, so the screen shows card
     * data only.
     */
    private fun fetchCardAndAccountRegistrationData(
        onSuccess: () -> Unit,
        onRetry: () -> Unit
    ) = viewModelScope.launch {
        // Both fields are cleared first, so a failed account fetch cannot leave earlier account
        // data on screen next to fresh card data.
        updateUiState(uiState.value.copy(showLoading = true, cardRegistrationData = null, accountRegistrationData = null))
        // Loads the card data first, then the digital account data
        fetchCreditCardAccountInfo(
            onSuccess = { cardRegistrationData ->
                updateUiState(uiState.value.copy(cardRegistrationData = cardRegistrationData))
                fetchDigitalAccountInfo(
                    onSuccess = { accountRegistrationData ->
                        updateUiState(uiState.value.copy(accountRegistrationData = accountRegistrationData))
                        onSuccess()
                    },
                    onError = { onSuccess() }
                )
            },
            onError = { exception -> handleGenericExceptions(exception, onRetry) }
        )
    }

    /**
     * The fetch runs in its own coroutine, so this returns at once. Callers that need ordering
     * chain the next step from onSuccess, as the combined fetch does.
     */
    private fun fetchCreditCardAccountInfo(
        onSuccess: (CardRegistrationData) -> Unit,
        onError: (Exception) -> Unit
    ) = viewModelScope.launch {
        try {
            val cardAccountNumber = userInfo.userInfo?.cardAccountNumber ?: ""
            // A missing user gives an empty account number, which is passed on unchanged. Every
            // emission of the flow calls onSuccess. Exceptions from the flow or from onSuccess
            // itself are caught and routed to onError.
            fetchCardRegistrationDataUseCase.execute(cardAccountNumber).collect { onSuccess(it) }
        } catch (ex: Exception) {
            onError(ex)
        }
    }

    private fun fetchDigitalAccountInfo(
        onSuccess: (AccountRegistrationDataResponse) -> Unit,
        onError: (Exception) -> Unit
    ) = viewModelScope.launch {
        try {
            fetchAccountRegistrationDataUseCase.execute().collect { onSuccess(it) }
        } catch (ex: Exception) {
            onError(ex)
        }
    }

    companion object {
        /**
         * customerType is a string, so these codes are compared as text, not as numbers.
         */
        private const val CUSTOMER_TYPE_1 = "1"
        private const val CUSTOMER_TYPE_2 = "2"
        private const val CUSTOMER_TYPE_3 = "3"
    }
}
