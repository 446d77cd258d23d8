package br.com.cysanex.dalrolia.homebank.features.creditcard.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.domain.GetCreditCardUseCase
import dalrolia.CreditCardStatusHolder
import dalrolia.RefreshObserverListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreditCardViewModel(
    private val getCreditCardUseCase: GetCreditCardUseCase,
    private val creditCardStatusInfo: CreditCardStatusHolder
) :
    BaseViewModel(), RefreshObserverListener {

    // Loads the card status and, unless the product is blocked, the card data into the UI state.
    // Loading is always switched off and onFinish runs at the end, whether the load failed or not.
    private fun onFetchData(onFinish: (() -> Unit)?): Job =
        viewModelScope.launch {
            try {
                val record = creditCardStatusInfo.getCreditCardStatusInfo()
                val notification = getNotification(record)
                val isBlocked = record?.isBlockedProduct == true

                // The blocked status is tracked only when there is a notification to show.
                notification?.apply {
                    trackBlockedStatus(record?.cardStatus)
                }

                // Loading is switched on only after the status lookup, and it stays on while the
                // card data is fetched.
                updateUiState(
                    uiState.value.copy(
                        isLoading = true,
                        hasError = false,
                        notification = notification,
                        isCardBlocked = isBlocked,
                        shouldShowNotification = notification != null
                    )
                )

                // A blocked product skips the card fetch, so the card fields and reloadAttempts
                // keep their previous values.
                if (!isBlocked) {
                    val card = getCreditCardUseCase.execute()
                    // A successful load clears the previous exception and resets reloadAttempts to
                    // 0.
                    updateUiState(
                        uiState.value.copy(
                            shouldHideCreditcard = card.isClosed,
                            exception = null,
                            reloadAttempts = 0,
                            totalAvailableLimit = card.availableLimit,
                            invoiceValueLimit = card.invoiceValue,
                            totalLimitFormatted = card.totalLimitFormattedString,
                            totalLimitProgressValue = card.usedLimit,
                            totalLimitValueIsVerified = card.hasCredit,
                            invoiceDate = card.date,
                            dueDate = card.bestBuyDay,
                            minimumPaymentFormatted = card.minimumPayment,
                            shouldShowButtons = card.hasPaymentButtons,
                            userHasAvailableLimit = card.hasAvailableLimit,
                            totalLimitValue = card.totalLimitValue,
                            shouldShowMinimumPayment = card.enablePaymentButton
                        )
                    )
                }
            } catch (e: Exception) {
                // Earlier card fields are kept, so the UI can show stale data next to the error.
                updateUiState(
                    uiState.value.copy(
                        hasError = true,
                        exception = e,
                        reloadAttempts = uiState.value.reloadAttempts + 1
                    )
                )
                // Tracking fires on the third consecutive failure and on every failure after it,
                // since only a successful card load resets the counter.
                if (uiState.value.reloadAttempts >= 3) {
                    trackException()
                }
            } finally {
                updateUiState(uiState.value.copy(isLoading = false))
                onFinish?.invoke()
            }
        }

}
