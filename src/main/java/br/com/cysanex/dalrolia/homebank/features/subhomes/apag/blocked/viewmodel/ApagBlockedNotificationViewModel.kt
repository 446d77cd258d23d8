/*
 * Drives a screen shown when a product is blocked. The status model is read once at construction,
 * stored in the UI state and used to log one status event. User actions then turn into screen
 * results, navigation or analytics events. The shared UI state holds that status model plus a
 * loading flag and an exception for the secure-phone check. Dismiss acts on the model's
 * blockedAction. The withdraw path runs a coroutine that must finish the secure-phone flow before
 * the flags settle.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.blocked.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.homebank.features.commons.apag.domain.GetApagStatusUseCase
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.blocked.mvi.ApagBlockedNotificationAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.blocked.mvi.ApagBlockedNotificationResult
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.blocked.mvi.ApagBlockedNotificationViewState

import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.Router
import dalrolia.UserInfoHolder
import dalrolia.orFalse

import kotlinx.coroutines.launch

class ApagBlockedNotificationViewModel @Inject constructor(
    private val getApagStatusUseCase: GetApagStatusUseCase,
    private val userInfo: UserInfoHolder,
    private val router: Router,
    private val isSecurePhoneUseCase: IsSecurePhoneUseCase,
    private val analytics: AnalyticsTracker
) : BaseViewModel<ApagBlockedNotificationViewState, ApagBlockedNotificationAction, ApagBlockedNotificationResult>() {

    /**
     * The status goes into uiState before tracking runs, because trackBlockedStatus reads the
     * model back from uiState; swapping the two calls would log against the default state.
     */
    init {
        updateUiState(uiState.value.copy(apagStatusModel = getApagStatusUseCase.execute()))
        trackBlockedStatus()
    }

    /**
     * The getter builds a new default state on each access rather than caching one.
     */
    override val initialState get() = ApagBlockedNotificationViewState()

    override fun dispatch(action: ApagBlockedNotificationAction) {
        when (action) {
            is ApagBlockedNotificationAction.Dismiss -> dispatchBlockedAction()
            is ApagBlockedNotificationAction.PhoneCapitalsClick -> {
                emitShowCapitalsDialer(action.phoneCapitals)
                trackCapitalsClick()
            }
            is ApagBlockedNotificationAction.PhoneOthersClick -> {
                emitShowOthersDialer(action.phoneOthers)
                trackOthersClick()
            }
            is ApagBlockedNotificationAction.Close -> resetState()
            is ApagBlockedNotificationAction.Retry -> trackCentralCallView()
        }
    }

    private fun resetState() {
        updateUiState(uiState.value.copy(isLoadingSecurePhone = false, hasSecurePhoneException = null))
    }

    private fun dispatchBlockedAction() {
        // WITHDRAW_BALANCE starts the secure-phone check and CALL_CENTER dismisses the screen; any
        // other value does nothing and logs nothing.
        when(uiState.value.apagStatusModel.blockedAction) {
            Notification.BlockedProductAction.WITHDRAW_BALANCE -> {
                onWithdrawBalanceClick()
                trackWithdrawClick()
            }

            Notification.BlockedProductAction.CALL_CENTER -> {
                emitDismiss()
                trackCentralCallClick()
            }
            else -> {

            }
        }
    }

    private fun emitDismiss() {
        emitScreenResult(ApagBlockedNotificationResult.Acknowledged)
    }

    /**
     * Returns the launched Job, which callers ignore. Navigation happens once per value the flow
     * emits, and the emitted value itself is not read.
     */
    private fun onWithdrawBalanceClick() = viewModelScope.launch {
        try {
            updateUiState(uiState.value.copy(isLoadingSecurePhone = true))

            isSecurePhoneUseCase.execute().collect {
                // orFalse makes a missing user or a null lightAccount count as false, so those
                // users go to "/contapix".
                if (userInfo.userInfo?.lightAccount.orFalse()) {
                    router.navigate(Routes.WebView, bundle = bundleOf("route" to "/conta-transferencia/contas"))
                } else {
                    router.navigate(Routes.WebView, bundle = bundleOf("route" to "/contapix"))
                }
            }
        } catch (e: Exception) {
            // The exception stays in state until Close resets it, even after finally clears the
            // loading flag.
            updateUiState(uiState.value.copy(isLoadingSecurePhone = false, hasSecurePhoneException = e))
        } finally {
            // Runs after both success and catch, so loading always ends false when the coroutine
            // finishes.
            updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
        }
    }


    private fun emitShowCapitalsDialer(phone: String) {
        emitScreenResult(ApagBlockedNotificationResult.OnShowDialer(phone))
    }

    /**
     * Same as the capitals variant; the two differ only at the call site's tracking.
     */
    private fun emitShowOthersDialer(phone: String) {
        emitScreenResult(ApagBlockedNotificationResult.OnShowDialer(phone))
    }

    private fun trackBlockedStatus() {
        val isBlockedPermanent = uiState.value.apagStatusModel.isBlockedPermanent
        val isBlockedFreeze = uiState.value.apagStatusModel.isBlockedFreeze
        val isBlockedTemporary = uiState.value.apagStatusModel.isBlockedTemporary

        // The order sets precedence. If both isBlockedPermanent and isBlockedTemporary are true,
        // only "bloqueio_permanente" is sent. If all three are false, no event is sent.
        when {
            isBlockedPermanent -> analytics.trackStatusEvent(
                "status_modulo_apag",
                "apag",
                "bloqueio_permanente"
            )
            isBlockedFreeze -> analytics.trackStatusEvent(
                "status_modulo_apag",
                "apag",
                "bloqueio_freezing"
            )
            isBlockedTemporary -> analytics.trackStatusEvent(
                "status_modulo_apag",
                "apag",
                "bloqueio_temporario"
            )
        }
    }

    private fun trackCentralCallClick() {
        analytics.trackInteraction(
            "apag",
            "apag",
            "ligar_para_central",
            "clicou"
        )
    }

    private fun trackWithdrawClick() {
        analytics.trackInteraction(
            "apag",
            "apag",
            "retirar_saldo_da_conta",
            "clicou"
        )
    }
    /**
     * Fired from Retry, not from a click. It is the only custom event here and takes five labels
     * instead of four.
     */
    private fun trackCentralCallView() {
        analytics.trackCustomEvent(
            "apag",
            "apag",
            "exibiu",
            "ligar_para_central",
            "bs_view"
        )
    }

    /**
     * The capitals and others trackers differ only in the third label, which tells the two dialer
     * choices apart in analytics.
     */
    private fun trackCapitalsClick() {
        analytics.trackInteraction(
            "apag",
            "apag",
            "capitais_regioes_metropolitanas",
            "clicou"
        )
    }

    private fun trackOthersClick() {
        analytics.trackInteraction(
            "apag",
            "apag",
            "outras_regioes",
            "clicou"
        )
    }

}
