/*
 * View model for a screen that shows two registration emails: one from card registration data and
 * one from account registration data. Init seeds the view state from data already cached in the
 * registration data holder. Two actions start coroutine reloads that collect a use case flow into
 * the state. Each reload keeps a loading flag, the last exception and a count of failed attempts.
 * The remaining actions only emit screen results or send analytics events.
 */
package br.com.cysanex.dalrolia.profile.features.email.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchAccountRegistrationDataUseCase
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchCardRegistrationDataUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.email.analytics.selectemail.SelectEmailAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.email.mvi.selectemail.SelectEmailAction
import br.com.cysanex.dalrolia.profile.features.email.mvi.selectemail.SelectEmailResult
import br.com.cysanex.dalrolia.profile.features.email.mvi.selectemail.SelectEmailViewState
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.RegistrationDataHolder
import dalrolia.UserInfoHolder
import dalrolia.lastCardNumbers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectEmailViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val userInfo: UserInfoHolder,
    private val cardRegistrationDataUseCase: FetchCardRegistrationDataUseCase,
    private val accountRegistrationDataUseCase: FetchAccountRegistrationDataUseCase,
    private val profileInfo: RegistrationDataHolder
) : BaseViewModel<SelectEmailViewState, SelectEmailAction, SelectEmailResult>(analytics) {

    /**
     * A custom getter, so each read builds a fresh default state instead of sharing one instance.
     */
    override val initialState: SelectEmailViewState get() = SelectEmailViewState()

    companion object {
        // Compared with the customer type string in the user info to set the type-three flag in
        // the state.
        private const val CUSTOMER_TYPE_3 = "3"
    }

    override fun dispatch(actionEvent: SelectEmailAction) {
        // SelectAllAction reloads account data and ResetAction reloads card data; Confirm and
        // Dismiss only emit a result and leave the state as it is.
        when (actionEvent) {
            is SelectEmailAction.Init -> {
                // Uses data already cached in the registration data holder instead of fetching;
                // the exceptions carried by the action set the starting attempt counters.
                applyRegistrationData(
                    profileInfo.creditCardAccountInfo,
                    profileInfo.digitalAccountInfo,
                    actionEvent.cardRegistrationDataLoadingException,
                    actionEvent.accountRegistrationDataLoadingException
                )
            }
            is SelectEmailAction.RetryAction -> {
                // Emits the loading result and then logs the failure event; no fetch is launched
                // from this branch.
                emitScreenResult(SelectEmailResult.LoadingResult)
                trackEditDataFailure()
            }
            is SelectEmailAction.ConfirmAction -> emitScreenResult(SelectEmailResult.ValidResult)
            is SelectEmailAction.DismissAction -> emitScreenResult(SelectEmailResult.ErrorResult)
            is SelectEmailAction.SelectAllAction -> fetchAccountRegistrationData()
            is SelectEmailAction.ResetAction -> {
                fetchCardRegistrationData()
            }
        }
    }

    fun dispatchAnalyticsEvents(event: SelectEmailAnalyticsEvent) {
        // Only the Other event records a screen view; every other event is ignored.
        if (event == SelectEmailAnalyticsEvent.Other) {
            analytics.trackScreen("perfil/alteracao-cadastral/selecionar-email")
        }
    }

    private fun applyRegistrationData(
        data: CardRegistrationData?,
        accountRegistrationData: AccountRegistrationDataResponse?,
        cardRegistrationDataLoadingException: Exception?,
        accountRegistrationDataLoadingException: Exception?,
    ) {
        // Falls back to an empty string when there is no user info or no selected card number.
        val cardNumbers = userInfo.userInfo?.selectedCreditCardNumber?.lastCardNumbers() ?: ""

        // Missing user info or customer type compares as unequal, so the flag is false.
        val isCustomerType3 = userInfo.userInfo?.customerType == CUSTOMER_TYPE_3

        // The loading flags are left as they are; a failed load counts as the first reloading attempt
        updateUiState(uiState.value.copy(
            cardRegistrationData = data,
            accountRegistrationData = accountRegistrationData,
            accountEmail = accountRegistrationData?.email ?: "",
            cardEmail = data?.email ?: "",
            lastNumOfCard = cardNumbers,
            isCustomerTypeThree = isCustomerType3,
            cardRegistrationDataReloadingException = cardRegistrationDataLoadingException,
            accountRegistrationDataReloadingException = accountRegistrationDataLoadingException,
            cardRegistrationDataReloadingAttempt = if (cardRegistrationDataLoadingException != null) 1 else 0,
            accountRegistrationDataReloadingAttempt = if (accountRegistrationDataLoadingException != null) 1 else 0
        ))
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared; dispatch ignores
     * the returned Job.
     */
    private fun fetchCardRegistrationData(): Job = viewModelScope.launch {
        try {
            // Set before the request so the UI can show a reload in progress; the finally block
            // clears it on success and on failure.
            updateUiState(uiState.value.copy(isReloadingCardRegistrationData = true))
            // A missing card account number is sent as an empty string. Each emitted item replaces
            // the card data, clears the last error and resets the attempt counter.
            cardRegistrationDataUseCase.execute(userInfo.userInfo?.cardAccountNumber ?: "").collect {
                updateUiState(uiState.value.copy(
                    cardRegistrationData = it,
                    cardEmail = it.email ?: "",
                    cardRegistrationDataReloadingException = null,
                    cardRegistrationDataReloadingAttempt = 0
                ))
            }
        } catch (e: Exception) {
            // The counter builds on the value Init set. A failed initial load gives 1, a failed
            // reload raises it to 2, and any later successful emission resets it to 0.
            updateUiState(uiState.value.copy(
                cardRegistrationDataReloadingException = e,
                cardRegistrationDataReloadingAttempt = uiState.value.cardRegistrationDataReloadingAttempt + 1
            ))
        } finally {
            updateUiState(uiState.value.copy(isReloadingCardRegistrationData = false))
        }
    }

    /**
     * Mirrors the card reload for account data; the use case takes no argument.
     */
    private fun fetchAccountRegistrationData(): Job = viewModelScope.launch {
        try {
            updateUiState(uiState.value.copy(isReloadingAccountRegistrationData = true))
            accountRegistrationDataUseCase.execute().collect {
                updateUiState(uiState.value.copy(
                    accountRegistrationData = it,
                    accountEmail = it.email,
                    accountRegistrationDataReloadingException = null,
                    accountRegistrationDataReloadingAttempt = 0
                ))
            }
        } catch (e: Exception) {
            // Same counting as for card data: each failure adds one to the current account attempt
            // count.
            updateUiState(uiState.value.copy(
                accountRegistrationDataReloadingException = e,
                accountRegistrationDataReloadingAttempt = uiState.value.accountRegistrationDataReloadingAttempt + 1
            ))
        } finally {
            updateUiState(uiState.value.copy(isReloadingAccountRegistrationData = false))
        }
    }

    private fun trackEditDataFailure() {
        // Non-interaction event with category "perfil", action "abriu_bs" and label
        // "nao_foi_possivel_editar_dados".
        analytics.trackNonInteraction(
            "perfil",
            "abriu_bs",
            "nao_foi_possivel_editar_dados"
        )
    }
}
