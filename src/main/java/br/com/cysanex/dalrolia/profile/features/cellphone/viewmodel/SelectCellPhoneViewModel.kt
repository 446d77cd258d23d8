/*
 * Drives a screen that shows the phone number registered on the digital account and, for one
 * customer type, on the credit card, and lets either load be retried after it fails. Actions
 * arrive through dispatch. Init builds the state from data already held in RegistrationDataHolder
 * plus the load exceptions the action carries. DismissAction and CancelAction fetch the account
 * and card data again through use cases in viewModelScope. Each state change copies the current
 * view state through updateUiState, navigation and dialogs go out through emitScreenResult, and
 * analytics calls record the screen view and the blocked edit.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchAccountRegistrationDataUseCase
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchCardRegistrationDataUseCase
import br.com.cysanex.dalrolia.commons.utils.CellPhoneUtils
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.cellphone.analytics.selectcellphone.SelectCellPhoneAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.selectcellphone.SelectCellPhoneAction
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.selectcellphone.SelectCellPhoneResult
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.selectcellphone.SelectCellPhoneViewState
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.RegistrationDataHolder
import dalrolia.UserInfoHolder
import dalrolia.lastCardNumbers
import kotlinx.coroutines.launch

/**
 * Collaborators come from injection; analytics is both passed to BaseViewModel and kept here for
 * the tracking calls below.
 */
internal class SelectCellPhoneViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val userInfo: UserInfoHolder,
    private val cardRegistrationDataUseCase: FetchCardRegistrationDataUseCase,
    private val accountRegistrationDataUseCase: FetchAccountRegistrationDataUseCase,
    private val profileInfo: RegistrationDataHolder,
) : BaseViewModel<SelectCellPhoneViewState, SelectCellPhoneAction, SelectCellPhoneResult>(
    analytics
) {

    override val initialState: SelectCellPhoneViewState get() = SelectCellPhoneViewState()

    /**
     * Every action is handled on the calling thread except DismissAction and CancelAction, which
     * start a coroutine and return at once.
     */
    override fun dispatch(actionEvent: SelectCellPhoneAction) {
        when (actionEvent) {
            is SelectCellPhoneAction.Init -> {
                val cardAccountInfo = profileInfo.creditCardAccountInfo
                val accountInfo = profileInfo.digitalAccountInfo
                val cardException = actionEvent.cardRegistrationDataLoadingException
                val accountException = actionEvent.accountRegistrationDataLoadingException
                applyRegistrationData(cardAccountInfo, accountInfo, cardException, accountException)
            }

            is SelectCellPhoneAction.ConfirmAction -> {
                // Confirming never edits anything: it shows the not-possible result and logs the
                // failure event.
                emitScreenResult(SelectCellPhoneResult.ShowNotPossibleChangeThisData)
                trackEditFailure()
            }

            is SelectCellPhoneAction.BackAction -> emitScreenResult(SelectCellPhoneResult.Back)

            is SelectCellPhoneAction.RetryAction -> emitScreenResult(SelectCellPhoneResult.EditCellPhone)

            is SelectCellPhoneAction.DismissAction -> fetchAccountRegistrationData()

            is SelectCellPhoneAction.CancelAction -> fetchCardRegistrationData()
        }
    }

    fun dispatchAnalyticsEvents(analyticsEvent: SelectCellPhoneAnalyticsEvent) {
        when (analyticsEvent) {
            SelectCellPhoneAnalyticsEvent.ScreenView -> {
                // ScreenView is the only event and records a screen view under this path.
                analytics.trackScreen("perfil/alteracao-cadastral/selecionar-telefone")
            }
        }
    }

    /**
     * Builds the whole initial state in one update. A load exception blanks the matching formatted
     * phone, but the raw data objects are stored unchanged.
     */
    private fun applyRegistrationData(
        cardAccountInfo: CardRegistrationData?,
        accountInfo: AccountRegistrationDataResponse?,
        cardException: Exception?,
        accountException: Exception?,
    ) {
        // A null userInfo or customerType compares unequal to "3", so such users are treated as
        // not type 3.
        val isCustomerType3 = with(userInfo.userInfo?.customerType) {
            this == CUSTOMER_TYPE_3
        }

        // The area code and number are joined before formatting, e.g. ddd "11" and phone
        // "912345678" become "11912345678".
        val accountCellPhone = if (accountException != null) ""
        else CellPhoneUtils.formattedCellPhoneNumber(phoneNumber = "${accountInfo?.ddd}${accountInfo?.phone}")

        // The card phone is shown only when the card load succeeded and the user is customer type
        // 3; every other case yields an empty string.
        val cardCellPhone = if (cardException == null && isCustomerType3) {
            CellPhoneUtils.formattedCellPhoneNumber(phoneNumber = cardAccountInfo?.cellPhone ?: "")
        } else ""

        // With no user or no selected card, the last card numbers fall back to an empty string.
        val cardLastNumbers = userInfo.userInfo?.selectedCreditCardNumber?.lastCardNumbers() ?: ""

        updateUiState {
            copy(
                cardRegistrationData = cardAccountInfo,
                accountRegistrationData = accountInfo,
                fullAccountCellPhone = accountCellPhone,
                fullCardCellPhone = cardCellPhone,
                lastNumOfCard = cardLastNumbers,
                isCustomerTypeThree = isCustomerType3,
                cardRegistrationDataReloadingException = cardException,
                accountRegistrationDataReloadingException = accountException,
                cardRegistrationDataReloadingAttempt = if (cardException != null) 1 else 0,
                accountRegistrationDataReloadingAttempt = if (accountException != null) 1 else 0
            )
        }
    }

    /**
     * Runs the card reload. The flag set before the fetch is cleared in finally on success,
     * failure or cancellation.
     */
    private fun fetchCardRegistrationData() = viewModelScope.launch {
        try {
            updateUiState { copy(isReloadingCardRegistrationData = true) }

            // Without user info the use case is called with an empty account number.
            val cardAccountNumber = userInfo.userInfo?.cardAccountNumber ?: ""
            // Each value the flow emits replaces the card data, reformats the phone and resets the
            // error and the attempt counter.
            cardRegistrationDataUseCase.execute(cardAccountNumber).collect { cardAccountInfo ->
                updateUiState {
                    copy(
                        cardRegistrationData = cardAccountInfo,
                        fullCardCellPhone = CellPhoneUtils
                            .formattedCellPhoneNumber(phoneNumber = cardAccountInfo.cellPhone ?: ""),
                        cardRegistrationDataReloadingException = null,
                        cardRegistrationDataReloadingAttempt = 0
                    )
                }
            }
        } catch (exception: Exception) {
            // The counter is read from uiState.value at the time of failure, so repeated failures
            // count up: 1, 2, 3.
            updateUiState {
                copy(
                    cardRegistrationDataReloadingException = exception,
                    cardRegistrationDataReloadingAttempt = uiState.value.cardRegistrationDataReloadingAttempt + 1
                )
            }
        } finally {
            updateUiState { copy(isReloadingCardRegistrationData = false) }
        }
    }

    private fun fetchAccountRegistrationData() = viewModelScope.launch {
        try {
            // The account fetch marks progress with isReloadingAccountRegistrationData. It is set
            // for the whole fetch and cleared in finally.
            updateUiState { copy(isReloadingAccountRegistrationData = true) }

            // The account use case takes no argument; each emission rewrites the account phone the
            // same way Init does.
            accountRegistrationDataUseCase.execute().collect { accountInfo ->
                updateUiState {
                    copy(
                        accountRegistrationData = accountInfo,
                        fullAccountCellPhone = CellPhoneUtils
                            .formattedCellPhoneNumber(phoneNumber = "${accountInfo.ddd}${accountInfo.phone}"),
                        accountRegistrationDataReloadingException = null,
                        accountRegistrationDataReloadingAttempt = 0
                    )
                }
            }
        } catch (exception: Exception) {
            // Same failure handling as the card reload, applied to the account counter and
            // exception.
            updateUiState {
                copy(
                    accountRegistrationDataReloadingException = exception,
                    accountRegistrationDataReloadingAttempt = uiState.value.accountRegistrationDataReloadingAttempt + 1
                )
            }
        } finally {
            updateUiState { copy(isReloadingAccountRegistrationData = false) }
        }
    }

    /**
     * Sends a non-interaction event with a fixed category, action and label.
     */
    private fun trackEditFailure() =
        analytics.trackNonInteraction(
            "perfil",
            "abriu_bs",
            "nao_foi_possivel_editar_dados"
        )

    companion object {
        // Held as a string because customerType is compared directly as text.
        private const val CUSTOMER_TYPE_3 = "3"
    }

}
