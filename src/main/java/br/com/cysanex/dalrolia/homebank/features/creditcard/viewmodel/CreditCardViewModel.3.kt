package br.com.cysanex.dalrolia.homebank.features.creditcard.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.user.status.card.CreditCardStatus
import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.homebank.features.creditcard.mvi.CreditCardViewState
import br.com.cysanex.dalrolia.security.network.exceptions.TwoFactorException
import dalrolia.RefreshObserverListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreditCardViewModel : BaseViewModel(), RefreshObserverListener {

    private fun resolveNotification(status: CreditCardStatus?): Notification? = when {
        // No status means no notification.
        status == null -> null
        // When isCardUsable holds, the status's own notification is replaced by an
        // unblock-inactive action.
        isCardUsable(status) -> Notification(
            blockedProductAction = Notification.BlockedProductAction.UNBLOCK_INACTIVE
        )
        else -> status.notification
    }

    // Checks the device security and calls onSuccess for each result, showing the loading state meanwhile.
    private fun handleSecureDevice(onSuccess: () -> Unit): Job = viewModelScope.launch {
        try {
            (uiState.value as CreditCardViewState).also {
                updateUiState(it.copy(showLoading = true))
            }
            isSecurePhoneUseCase.execute()
                .collect {
                    onSuccess()
                }
        } catch (e: Exception) {
            if (e !is TwoFactorException) {
                (uiState.value as CreditCardViewState).also {
                    updateUiState(it.copy(showLoading = false, error = e))
                }
            } else {
                // A two-factor challenge is not shown as an error.
                (uiState.value as CreditCardViewState).also {
                    // Clears any earlier error too, so a stale error is not left on screen.
                    updateUiState(it.copy(showLoading = false, error = null))
                }
            }
        } finally {
            (uiState.value as CreditCardViewState).also {
                // Runs on success, failure and cancellation alike, so the loader is hidden once
                // collection ends whichever way it ends.
                updateUiState(it.copy(showLoading = false))
            }
        }
    }
}
