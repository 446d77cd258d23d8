/*
 * Holds the state of an address selection screen. The state is first built from card and account
 * registration data already kept in a holder, then refreshed by fetches started on demand.
 * dispatch sends each action to a state rebuild, to one of two coroutine fetches, or to a screen
 * result. The fetches pass values through two inner collectors, which write the data and its
 * formatted address back into the shared UI state. Card and account data each keep their own
 * exception and attempt counter, so their reloads succeed or fail independently.
 */
package br.com.cysanex.dalrolia.profile.features.address.selectaddress.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchAccountRegistrationDataUseCase
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchCardRegistrationDataUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.address.selectaddress.analytics.SelectAddressAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.address.selectaddress.mvi.SelectAddressAction
import br.com.cysanex.dalrolia.profile.features.address.selectaddress.mvi.SelectAddressResult
import br.com.cysanex.dalrolia.profile.features.address.selectaddress.mvi.SelectAddressViewState
import br.com.cysanex.dalrolia.profile.utils.AddressUtils
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.RegistrationDataHolder
import dalrolia.UserInfoHolder
import dalrolia.lastCardNumbers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The analytics tracker goes both to the base class and to this class, which uses it for its own
 * screen and non-interaction events.
 */
class SelectAddressViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val userInfo: UserInfoHolder,
    private val cardRegistrationDataUseCase: FetchCardRegistrationDataUseCase,
    private val accountRegistrationDataUseCase: FetchAccountRegistrationDataUseCase,
    private val profileInfo: RegistrationDataHolder
) : BaseViewModel<SelectAddressViewState, SelectAddressAction, SelectAddressResult>(analytics) {

    companion object {
        /**
         * Compared as a string against the user's customerType, so a numeric or differently
         * formatted value would not match.
         */
        private const val CUSTOMER_TYPE_3 = "3"
    }

    /**
     * A getter, so each read builds a fresh default state instead of sharing one instance.
     */
    override val initialState: SelectAddressViewState get() = SelectAddressViewState()

    /**
     * Init only rebuilds state from data the holder already has, while two other actions start
     * network fetches; the last four emit a screen result.
     */
    override fun dispatch(actionEvent: SelectAddressAction) {
        when (actionEvent) {
            is SelectAddressAction.Init -> updateAddressState(
                profileInfo.creditCardAccountInfo,
                profileInfo.digitalAccountInfo,
                actionEvent.cardRegistrationDataLoadingException,
                actionEvent.accountRegistrationDataLoadingException
            )
            is SelectAddressAction.Search -> fetchCardRegistrationData()
            is SelectAddressAction.Close -> fetchAccountRegistrationData()
            is SelectAddressAction.Retry -> emitScreenResult(SelectAddressResult.Selected)
            is SelectAddressAction.Confirm -> emitScreenResult(SelectAddressResult.Cancelled)
            is SelectAddressAction.Dismiss -> {
                emitScreenResult(SelectAddressResult.Dismissed)
                // The edit-failure event is tracked after the Dismissed result has been emitted.
                trackEditFailure()
            }
        }
    }

    fun dispatchAnalyticsEvents(event: SelectAddressAnalyticsEvent) {
        when (event) {
            SelectAddressAnalyticsEvent.ViewAddressList -> analytics.trackScreen("perfil/alteracao-cadastral/selecionar-endereco")
        }
    }

    /**
     * Fills both address sections at once. If an exception is passed in, its attempt counter
     * starts at 1 instead of 0, so the first failure already counts as one attempt.
     */
    private fun updateAddressState(
        cardData: CardRegistrationData?,
        acctData: AccountRegistrationDataResponse?,
        cardException: Exception?,
        acctException: Exception?
    ) {
        val cardAddress = AddressUtils.formatCardAddress(cardData)
        // Falls back to an empty string when there is no user info or no selected card.
        val cardNumber = userInfo.userInfo?.selectedCreditCardNumber?.lastCardNumbers() ?: ""
        val acctAddress = AddressUtils.formatAccountAddress(acctData)

        // False whenever user info is missing.
        val isCustomerTypeThree = userInfo.userInfo?.customerType == CUSTOMER_TYPE_3

        updateUiState(
            uiState.value.copy(
                cardRegistrationData = cardData,
                accountRegistrationData = acctData,
                fullAccountAddress = acctAddress,
                fullCardAddress = cardAddress,
                lastNumOfCard = cardNumber,
                isCustomerTypeThree = isCustomerTypeThree,
                cardRegistrationDataReloadingException = cardException,
                accountRegistrationDataReloadingException = acctException,
                cardRegistrationDataReloadingAttempt = if (cardException != null) 1 else 0,
                accountRegistrationDataReloadingAttempt = if (acctException != null) 1 else 0
            )
        )
    }

    private fun fetchCardRegistrationData() = viewModelScope.launch {
        try {
            // The reloading flag is raised before the use case runs, and the finally block always
            // lowers it, on success or on failure.
            updateUiState(uiState.value.copy(isReloadingCardRegistrationData = true))
            // An empty account number is passed on to the use case when user info is absent.
            val creditCardNumber = userInfo.userInfo?.cardAccountNumber ?: ""

            // Suspends until the flow completes; each emitted value is applied by
            // CardRegistrationCollector.
            cardRegistrationDataUseCase.execute(creditCardNumber).collect(CardRegistrationCollector())
        } catch (e: Exception) {
            // On failure the error is stored and the attempt counter grows by one. For example, an
            // Init error gives 1, and two failed reloads then leave it at 3.
            val currentState = uiState.value
            updateUiState(
                currentState.copy(
                    cardRegistrationDataReloadingException = e,
                    cardRegistrationDataReloadingAttempt = uiState.value.cardRegistrationDataReloadingAttempt + 1
                )
            )
        } finally {
            // Runs after a success or a caught failure, so the spinner flag cannot stay raised.
            updateUiState(uiState.value.copy(isReloadingCardRegistrationData = false))
        }
    }

    /**
     * Same shape as the card fetch, but the use case needs no account number.
     */
    private fun fetchAccountRegistrationData() = viewModelScope.launch {
        try {
            updateUiState(uiState.value.copy(isReloadingAccountRegistrationData = true))

            accountRegistrationDataUseCase.execute().collect(AccountRegistrationCollector())
        } catch (e: Exception) {
            // Records the error and adds one to the account attempt counter, leaving the card
            // fields untouched.
            val currentState = uiState.value
            updateUiState(
                currentState.copy(
                    accountRegistrationDataReloadingException = e,
                    accountRegistrationDataReloadingAttempt = uiState.value.accountRegistrationDataReloadingAttempt + 1
                )
            )
        } finally {
            updateUiState(uiState.value.copy(isReloadingAccountRegistrationData = false))
        }
    }

    /**
     * Fires a non-interaction event each time the Dismiss action is handled.
     */
    private fun trackEditFailure() = analytics.trackNonInteraction(
        "perfil",
        "abriu_bs",
        "nao_foi_possivel_editar_dados"
    )

    /**
     * Every card value emitted by the flow replaces the stored data, reformats the card address,
     * clears any earlier error and resets the attempt counter to 0.
     */
    private inner class CardRegistrationCollector : FlowCollector<CardRegistrationData> {
        override suspend fun emit(value: CardRegistrationData) {
            updateUiState(
                uiState.value.copy(
                    cardRegistrationData = value,
                    fullCardAddress = AddressUtils.formatCardAddress(value),
                    cardRegistrationDataReloadingException = null,
                    cardRegistrationDataReloadingAttempt = 0
                )
            )
        }
    }

    /**
     * Works like the card collector but for account data: each value resets the account error and
     * its counter to 0.
     */
    private inner class AccountRegistrationCollector : FlowCollector<AccountRegistrationDataResponse> {
        override suspend fun emit(value: AccountRegistrationDataResponse) {
            updateUiState(
                uiState.value.copy(
                    accountRegistrationData = value,
                    fullAccountAddress = AddressUtils.formatAccountAddress(value),
                    accountRegistrationDataReloadingException = null,
                    accountRegistrationDataReloadingAttempt = 0
                )
            )
        }
    }

}
