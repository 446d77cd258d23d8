/*
 * Backs the notification shown when the digital account is blocked. On construction it loads the
 * account status into the UI state and reports the block reason to analytics. User actions arrive
 * through dispatch and become one of three things: a one-off result (retry, or show the dialer), a
 * change to the UI state (secure-phone loading and error), or a secure-phone check that runs in a
 * coroutine. Each user interaction also sends an analytics event.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.blocked.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.user.status.base.ProductStatus
import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain.GetDigitalAccountStatusUseCase
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.blocked.mvi.AccountBlockedNotificationAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.blocked.mvi.AccountBlockedNotificationResult
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.blocked.mvi.AccountBlockedNotificationViewState
import br.com.cysanex.dalrolia.security.network.exceptions.TwoFactorException
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.Router
import dalrolia.UserInfoHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccountBlockedNotificationViewModel @Inject constructor(
    private val getDigitalAccountStatusUseCase: GetDigitalAccountStatusUseCase,
    val userInfo: UserInfoHolder,
    private val isSecurePhoneUseCase: IsSecurePhoneUseCase,
    val router: Router,
    private val analytics: AnalyticsTracker
) : BaseViewModel<AccountBlockedNotificationViewState, AccountBlockedNotificationAction, AccountBlockedNotificationResult>() {

    override val initialState: AccountBlockedNotificationViewState
        get() = AccountBlockedNotificationViewState()

    init {
        // The status must be in the state before trackBlockedStatus runs, because that method
        // reads uiState.value; reversing these two lines would report the block reason of the
        // default, empty model.
        updateUiState(uiState.value.copy(digitalAccountStatusModel = getDigitalAccountStatusUseCase.execute()))
        trackBlockedStatus()
    }

    /**
     * DismissAction does different work depending on the loaded blockedAction. RetryAction only
     * clears the secure-phone error state and emits no result.
     */
    override fun dispatch(action: AccountBlockedNotificationAction) {
        when (action) {
            is AccountBlockedNotificationAction.DismissAction -> onBlockedActionClick()
            is AccountBlockedNotificationAction.RetryAction -> clearError()
            is AccountBlockedNotificationAction.PhoneCapitalsClick -> dialCapitals(action.phoneCapitals)
            is AccountBlockedNotificationAction.PhoneOthersClick -> dialOthers(action.phoneOthers)
        }
    }

    private fun clearError() {
        // Turns the loading flag off and drops any stored exception, so an error shown by the view
        // can be dismissed.
        updateUiState(
            uiState.value.copy(
                isLoadingSecurePhone = false,
                hasSecurePhoneException = null
            )
        )
    }

    private fun onBlockedActionClick() {
        // Uses the blockedAction from the status loaded in init. Any value other than the two
        // handled here makes the dismiss action do nothing.
        when (uiState.value.digitalAccountStatusModel.blockedAction) {
            Notification.BlockedProductAction.CALL_CENTER -> retry()
            Notification.BlockedProductAction.WITHDRAW_BALANCE -> onWithdrawBalanceClick()
            else -> {}
        }
    }

    private fun retry() {
        // The result is emitted before analytics, so the caller gets RetryResult even if tracking
        // is slow.
        emitScreenResult(AccountBlockedNotificationResult.RetryResult)
        trackCallCenterClick()
    }

    /**
     * Runs in viewModelScope, so the job ends with the view model. The collector is handed this
     * view model so it can act on each emitted value.
     */
    private fun onWithdrawBalanceClick(): Job = viewModelScope.launch {
        try {
            trackWithdrawBalance()
            updateUiState(uiState.value.copy(isLoadingSecurePhone = true))
            isSecurePhoneUseCase.execute().collect(SecurePhoneCollector(this@AccountBlockedNotificationViewModel))
        } catch (error: Exception) {
            // A TwoFactorException clears the error instead of storing it, so it is not shown as a
            // failure. Any other exception is kept in hasSecurePhoneException.
            when (error) {
                is TwoFactorException -> updateUiState(uiState.value.copy(isLoadingSecurePhone = false, hasSecurePhoneException = null))
                else -> updateUiState(uiState.value.copy(isLoadingSecurePhone = false, hasSecurePhoneException = error))
            }
        } finally {
            // Clears the loading flag on success, on failure and on cancellation alike.
            updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
        }
    }

    private fun dialCapitals(phone: String) {
        // Both dial actions emit the same OnShowDialer result with the given number; they differ
        // only in their analytics label.
        emitScreenResult(AccountBlockedNotificationResult.OnShowDialer(phone))
        trackCapitalsClick()
    }

    private fun dialOthers(phone: String) {
        emitScreenResult(AccountBlockedNotificationResult.OnShowDialer(phone))
        trackOthersClick()
    }

    private fun trackBlockedStatus() {
        val digitalAccountStatusModel = uiState.value.digitalAccountStatusModel
        // The flags are checked in order, so an account that is both temporary and frozen reports
        // TEMPORARY. If no flag is set, the reason is empty and the label becomes
        // "status_bloqueado_".
        val blockReason = when {
            digitalAccountStatusModel.isBlockedTemporary -> ProductStatus.TEMPORARY.status
            digitalAccountStatusModel.isBlockedFreeze -> ProductStatus.FREEZE.status
            digitalAccountStatusModel.isBlockedPermanent -> ProductStatus.PERMANENT.status
            else -> ""
        }

        analytics.trackStatusEvent(
            "status_modulo_conta_digital",
            "conta-digital",
            "status_bloqueado_" + blockReason
        )
    }

    private fun trackWithdrawBalance() {
        analytics.trackInteraction(
            "conta-digital",
            "conta_digital",
            "retirar_saldo_da_conta",
            "clicou"
        )
    }

    private fun trackCallCenterClick() {
        analytics.trackInteraction(
            "conta-digital",
            "conta_digital",
            "ligar_para_central",
            "clicou"
        )
        // A call-center click sends two events: the interaction, plus a custom "bs_view" event
        // with the same names.
        analytics.trackCustomEvent(
            "bs_view",
            "conta-digital",
            "conta_digital",
            "exibiu",
            "ligar_para_central"
        )
    }

    private fun trackCapitalsClick() {
        analytics.trackInteraction(
            "conta-digital",
            "conta_digital",
            "capitais_regioes_metropolitanas",
            "clicou"
        )
    }

    private fun trackOthersClick() {
        analytics.trackInteraction(
            "conta-digital",
            "conta_digital",
            "outras_regioes",
            "clicou"
        )
    }
}
