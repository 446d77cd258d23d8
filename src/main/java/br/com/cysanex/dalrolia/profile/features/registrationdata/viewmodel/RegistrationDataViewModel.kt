/*
 * ViewModel behind a registration-data screen: it turns a header tap into a back result and each
 * edit tap (address, email, phone) into a data load chosen by the user's customer type. The load
 * fetches card data, digital-account data or both, sets the loading flag in the UI state and
 * passes results to per-field handler objects built with this view model. Each step starts its own
 * coroutine in viewModelScope, and results come back only through callbacks. Use-case flows are
 * read by collector classes, and any exception goes to an error handler that holds a retry lambda
 * re-dispatching the original action.
 */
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
 * profileInfo is internal rather than private, so code in the same module can read it; the other
 * dependencies are only used inside this class.
 */
class RegistrationDataViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val userInfo: UserInfoHolder,
    private val fetchCardRegistrationDataUseCase: FetchCardRegistrationDataUseCase,
    private val fetchAccountRegistrationDataUseCase: FetchAccountRegistrationDataUseCase,
    internal val profileInfo: RegistrationDataHolder
) : BaseViewModel<RegistrationDataViewState, RegistrationDataAction, RegistrationDataResult>(
    analytics
) {

    /**
     * The getter builds a fresh RegistrationDataViewState on every read instead of keeping one
     * instance.
     */
    override val initialState: RegistrationDataViewState get() = RegistrationDataViewState()

    /**
     * Retry lambdas call back into this method, so a retry runs the whole branch again, including
     * a fresh read of the customer type.
     */
    override fun dispatch(actionEvent: RegistrationDataAction) {
        when (actionEvent) {
            is RegistrationDataAction.HeaderIconClick -> emitScreenResult(RegistrationDataResult.Back)
            is RegistrationDataAction.AddressClick -> onEditAddressClick()
            is RegistrationDataAction.EmailClick -> onEditEmailClick()
            is RegistrationDataAction.PhoneClick -> onEditPhoneClick()
        }
    }

    fun dispatchAnalyticsEvents(event: RegistrationDataAnalyticsEvent) {
        // Only EmptyAnalyticsEvent produces a screen view; any other event is ignored here.
        if (event == RegistrationDataAnalyticsEvent.EmptyAnalyticsEvent) analytics.trackScreen("perfil/editar-dados")
    }

    private fun onEditAddressClick() =
        viewModelScope.launch {
            // A null user or customer type becomes "", which matches none of the three constants,
            // and so does an unknown value such as "4"; in both cases the tap does nothing: no
            // loading flag, no request, no navigation.
            when (userInfo.userInfo?.customerType ?: "") {
                // Type 1 needs only the card data.
                CUSTOMER_TYPE_1 -> {
                    fetchCardRegistrationData(
                        onSuccess = EditAddressClickHandler(this@RegistrationDataViewModel),
                        onRetry = { dispatch(RegistrationDataAction.AddressClick) }
                    )
                }
                // Type 2 needs only the digital-account data.
                CUSTOMER_TYPE_2 -> {
                    fetchAccountRegistrationData(
                        onSuccess = EditAccountAddressClickHandler(this@RegistrationDataViewModel),
                        onRetry = { dispatch(RegistrationDataAction.AddressClick) }
                    )
                }
                // Type 3 needs both; its handler's onSuccess takes no argument because the data
                // reach it through the state or the success handlers, not through the callback.
                CUSTOMER_TYPE_3 -> {
                    fetchCardAndAccountRegistrationData(
                        onSuccess = EditCardAndAccountAddressClickHandler(this@RegistrationDataViewModel),
                        onRetry = { dispatch(RegistrationDataAction.AddressClick) }
                    )
                }
            }
        }

    private fun onEditPhoneClick() =
        viewModelScope.launch {
            when (userInfo.userInfo?.customerType ?: "") {
                CUSTOMER_TYPE_1 -> {
                    fetchCardRegistrationData(
                        onSuccess = EditCardPhoneClickHandler(this@RegistrationDataViewModel),
                        onRetry = { dispatch(RegistrationDataAction.PhoneClick) }
                    )
                }
                CUSTOMER_TYPE_2 -> {
                    fetchAccountRegistrationData(
                        onSuccess = EditAccountPhoneClickHandler(this@RegistrationDataViewModel),
                        onRetry = { dispatch(RegistrationDataAction.PhoneClick) }
                    )
                }
                // Same as the other branches, written without braces.
                CUSTOMER_TYPE_3 -> fetchCardAndAccountRegistrationData(
                    onSuccess = EditCardAndAccountPhoneClickHandler(this@RegistrationDataViewModel),
                    onRetry = { dispatch(RegistrationDataAction.PhoneClick) }
                )
            }
        }

    private fun onEditEmailClick() =
        viewModelScope.launch {
            when (userInfo.userInfo?.customerType ?: "") {
                CUSTOMER_TYPE_1 -> {
                    fetchCardRegistrationData(
                        onSuccess = EditCardEmailClickHandler(this@RegistrationDataViewModel),
                        onRetry = { dispatch(RegistrationDataAction.EmailClick) }
                    )
                }
                CUSTOMER_TYPE_2 -> {
                    fetchAccountRegistrationData(
                        onSuccess = EditAccountEmailClickHandler(this@RegistrationDataViewModel),
                        onRetry = { dispatch(RegistrationDataAction.EmailClick) }
                    )
                }
                CUSTOMER_TYPE_3 -> {
                    fetchCardAndAccountRegistrationData(
                        onSuccess = EditCardAndAccountEmailClickHandler(this@RegistrationDataViewModel),
                        onRetry = { dispatch(RegistrationDataAction.EmailClick) }
                    )
                }
            }
        }

    /**
     * The caller's coroutine, this one and the one in fetchCreditCardAccountInfo are launched one
     * inside the other, and each launch returns at once, so the caller finishes before any data
     * arrive; the order of steps is set only by the callbacks.
     */
    private fun fetchCardRegistrationData(
        onSuccess: (CardRegistrationData) -> Unit,
        onRetry: () -> Unit
    ) = viewModelScope.launch {
        // The handlers clear the loading flag after the success callback or after the error
        // reaches handleGenericExceptions.
        updateUiState(uiState.value.copy(isLoading = true))
        // The field handler is wrapped so the shared success handler runs between the collected
        // value and the field-specific step.
        fetchCreditCardAccountInfo(
            onSuccess = CardRegistrationDataSuccessHandler(onSuccess, this@RegistrationDataViewModel),
            onError = CardRegistrationDataErrorHandler(this@RegistrationDataViewModel, onRetry)
        )
    }

    private fun fetchAccountRegistrationData(
        onSuccess: (AccountRegistrationDataResponse) -> Unit,
        onRetry: () -> Unit
    ) =
        viewModelScope.launch {
            // Unlike the combined path, this one leaves the loading-exception fields unchanged.
            updateUiState(uiState.value.copy(isLoading = true))
            fetchDigitalAccountInfo(
                onSuccess = AccountRegistrationSuccessHandler(onSuccess, this@RegistrationDataViewModel),
                onError = AccountRegistrationErrorHandler(this@RegistrationDataViewModel, onRetry)
            )
        }

    /**
     * Either data may fail: the failed one is kept as its loading exception (the select screens
     * show it) and the flow still ends in onSuccess. Only when both fail does the error go to the
     * generic handler with retry.
     */
    private fun fetchCardAndAccountRegistrationData(
        onSuccess: () -> Unit,
        onRetry: () -> Unit
    ) = viewModelScope.launch {
        // Both loading exceptions are cleared first, so an earlier failure is not shown next to
        // fresh data.
        updateUiState(uiState.value.copy(isLoading = true, cardRegistrationDataLoadingException = null, accountRegistrationDataLoadingException = null))
        // Loads the card data first, then the digital account data
        fetchCreditCardAccountInfo(
            onSuccess = CreditCardSuccessHandler(this@RegistrationDataViewModel, onSuccess),
            onError = CardAndAccountFailureHandler(this@RegistrationDataViewModel, onSuccess, onRetry)
        )
    }

    /**
     * The try covers both execute and collect, so an exception thrown while collecting also goes
     * to onError, including one from the collector or the onSuccess it calls.
     */
    private fun fetchCreditCardAccountInfo(
        onSuccess: (CardRegistrationData) -> Unit,
        onError: (Exception) -> Unit
    ) = viewModelScope.launch {
        try {
            // A missing user or card account number does not stop the call; the use case is called
            // with an empty string.
            val cardAccountNumber = userInfo.userInfo?.cardAccountNumber ?: ""
            fetchCardRegistrationDataUseCase.execute(cardAccountNumber).collect(CreditCardAccountInfoCollector(onSuccess))
        } catch (ex: Exception) {
            onError(ex)
        }
    }

    /**
     * Internal rather than private, so code in the same module can start the digital-account load
     * with its own callbacks.
     */
    internal fun fetchDigitalAccountInfo(
        onSuccess: (AccountRegistrationDataResponse) -> Unit,
        onError: (Exception) -> Unit
    ) = viewModelScope.launch {
        try {
            // The use case takes no arguments, and every value the flow emits is passed to
            // onSuccess through the collector.
            fetchAccountRegistrationDataUseCase.execute().collect(DigitalAccountInfoCollector(onSuccess))
        } catch (ex: Exception) {
            onError(ex)
        }
    }

    /**
     * These strings are compared with userInfo.customerType in the three edit-click methods.
     */
    companion object {
        private const val CUSTOMER_TYPE_1 = "1"
        private const val CUSTOMER_TYPE_2 = "2"
        private const val CUSTOMER_TYPE_3 = "3"
    }
}
