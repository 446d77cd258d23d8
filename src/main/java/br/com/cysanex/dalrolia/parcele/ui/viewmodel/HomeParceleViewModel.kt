/*
 * Drives the installment-selection home screen by recording analytics on creation and then loading
 * formatted payment options from the injected provider. The load begins with an OnStart event sent
 * from init, which handleEvent routes to getPendingInstallments. Each non-null payment result is
 * stored in the UI state and followed by a fallback effect. When the flow ends, the static menu
 * options are published and loading is cleared.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.parcele.domain.model.FormattedPaymentOptions
import br.com.cysanex.dalrolia.parcele.ui.effect.HomeParceleEffect
import br.com.cysanex.dalrolia.parcele.ui.event.HomeParceleEvent
import br.com.cysanex.dalrolia.parcele.ui.state.HomeParceleUiState
import dalrolia.AnalyticsTracker
import dalrolia.CreditCardStatusHolder
import javax.inject.Inject
import dalrolia.ParceleOptionProvider
import dalrolia.FormattedPaymentOptionsProvider
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class HomeParceleViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    private val creditCardStatusInfo: CreditCardStatusHolder,
    private val pendingInstallmentsUseCase: FormattedPaymentOptionsProvider,
) : BaseViewModel<HomeParceleUiState, HomeParceleEvent, HomeParceleEffect>() {

    init {
        analyticsTracker.trackScreen("parcele-facil/selecione")
        // The status is computed only once, at construction, so later changes to the holder do not
        // update this user property.
        analyticsTracker.setCustomUserProperty(ACCOUNT_STATUS, getAccountStatus())
        sendEvent(HomeParceleEvent.OnStart)
    }

    override fun getInitialState(): HomeParceleUiState {
        return HomeParceleUiState()
    }

    override fun handleEvent(event: HomeParceleEvent) {
        // Events other than these two are ignored.
        if (event == HomeParceleEvent.OnStart) {
            getPendingInstallments()
        } else if (event is HomeParceleEvent.OnNavigationClicked) {
            setEffect { HomeParceleEffect.OnNavigation(event.route) }
        }
    }

    private fun getPendingInstallments() {
        viewModelScope.launch {
            // onCompletion sits after the empty catch, so it runs whether the provider finishes
            // normally, fails or is cancelled; the menu always appears and loading always stops,
            // while errors are swallowed instead of reaching the coroutine.
            pendingInstallmentsUseCase()
                .catch { }
                .onCompletion { getParceleMenuOptions() }
                .filterNotNull()
                .collect(::handlePendingInstallmentsSuccess)
        }
    }

    private fun getParceleMenuOptions() {
        updateUiState { currentState ->
            currentState.copy(isLoading = false,
                listParceleOption = ParceleOptionProvider.listParceleOption)
        }
    }

    /**
     * Runs once per non-null emission, so a provider that emits twice overwrites paymentOptions
     * and sends the effect twice.
     */
    private fun handlePendingInstallmentsSuccess(response: FormattedPaymentOptions) {
        updateUiState {
            it.copy(paymentOptions = response)
        }
        setEffect { HomeParceleEffect.FallbackEffect }
    }

    // These card statuses report the account as overdue; anything else, or no status, as up to date
    private fun getAccountStatus(): String {
        val cardStatus = creditCardStatusInfo.creditCardStatusInfo?.cardStatus

        return when (cardStatus) {
            CARD_STATUS_72, CARD_STATUS_DNLQ, CARD_STATUS_PWOF -> OVERDUE_STATUS
            else -> INDAY_STATUS
        }
    }

    private companion object {
        @Deprecated("")
        const val SELECIONE = "/selecione"
        private const val ACCOUNT_STATUS = "status_conta"
        private const val OVERDUE_STATUS = "em_atraso"
        private const val INDAY_STATUS = "em_dia"
        private const val CARD_STATUS_72 = "72"
        private const val CARD_STATUS_DNLQ = "DNLQ"
        private const val CARD_STATUS_PWOF = "PWOF"
    }
}
