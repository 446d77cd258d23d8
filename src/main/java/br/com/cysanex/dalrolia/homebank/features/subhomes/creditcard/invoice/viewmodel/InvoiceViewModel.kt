/*
 * Keeps the credit card invoice screen's state and turns its user actions into navigation and
 * analytics events. Card data is loaded through GetCreditCardUseCase inside viewModelScope. Each
 * step writes a copy of the current state through updateUiState. The view model registers as a
 * refresh listener when it is built and unregisters in onCleared, so pull-to-refresh on the credit
 * card key reloads it. Remote config flags decide the limit-raise state once at construction and
 * pick the payment route on every tap.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.domain.GetCreditCardUseCase
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.mvi.InvoiceAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.mvi.InvoiceViewState
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.RefreshObserverListener
import dalrolia.RefreshObserverManager
import dalrolia.RemoteConfigManager
import dalrolia.Router
import kotlinx.coroutines.launch

class InvoiceViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val getCreditCardUseCase: GetCreditCardUseCase,
    private val refreshObservable: RefreshObserverManager,
    private val router: Router,
    private val customRemoteConfig: RemoteConfigManager
) : BaseViewModel<InvoiceViewState, InvoiceAction, Unit>(), RefreshObserverListener {

    override val initialState get() = InvoiceViewState()
    /**
     * Both flags read the live state, so the refresh manager sees loading and error as they change
     * during fetchData.
     */
    override val isRefreshing get() = uiState.value.isLoading
    override val isError get() = uiState.value.isError

    /**
     * The limit-raise flag is read once here, so a later remote config change shows only in a new
     * instance.
     */
    init {
        refreshObservable.add(RefreshObserverKey.CREDIT_CARD_KEY, this)
        updateUiState(
            uiState.value.copy(
                isLimitRaise = customRemoteConfig.getBooleanKey("ft_card_limit_raise")
            )
        )
    }

    override fun onCleared() {
        refreshObservable.remove(RefreshObserverKey.CREDIT_CARD_KEY, this)
    }

    override fun dispatch(action: InvoiceAction) {
        // The Retry and Select branches navigate first and then log their tracking event.
        when (action) {
            is InvoiceAction.LoadInvoice -> fetchData()
            is InvoiceAction.Dismiss -> navigateToStatement()
            is InvoiceAction.Retry -> {
                navigateToInstallments()
                trackInstallmentClick()
            }
            is InvoiceAction.Select -> {
                navigateToInvoicePayment()
                trackPayInvoiceClick()
            }
            is InvoiceAction.Back -> navigateToCreditLimit()
        }
    }

    /**
     * Other events are ignored, and onFinish is not invoked for them.
     */
    override fun onRefresh(event: RefreshObserverEvent, onFinish: () -> Unit) {
        if (event == RefreshObserverEvent.PULL_TO_REFRESH) {
            // The attempt counter is reset so that a failed pull-to-refresh counts from 1 again.
            updateUiState(uiState.value.copy(loadingAttempt = 0))
            fetchData(onFinish)
        }
    }

    private fun navigateToCreditLimit() {
        router.navigate(
            Routes.WebView, bundle = bundleOf(
                "route" to "cartao-gestaolimite"
            ))
        trackLimitIncreaseClick()
    }

    /**
     * The flag is read on every call: false opens the statement at /fatura, and true opens the Pix
     * onboarding web view.
     */
    private fun navigateToInvoicePayment() {
        val isOnboardingEnable = customRemoteConfig.getBooleanKey("ft_home_invoice_pix_payment")

        if (!isOnboardingEnable) router.navigate(
            Routes.Statement,
            false,
            bundleOf("route" to "/fatura")
        )
        else router.navigate(
            Routes.WebView,
            false,
            bundleOf("route" to "/pix-fatura/onboarding")
        )
    }

    /**
     * The default no-op means onFinish is null only when a caller passes null explicitly.
     */
    private fun fetchData(onFinish: (() -> Unit)? = { }) = viewModelScope.launch {
        // sets to loading state
        updateUiState(uiState.value.copy(isLoading = true, isError = false))

        try {
            val result = getCreditCardUseCase.execute()
            // Each update copies uiState.value again, so it keeps the fields set by the earlier
            // updates.
            updateUiState(uiState.value.copy(creditCardModel = result))
        } catch (e: Exception) {
            val state = uiState.value
            // For example, two failed loads in a row take loadingAttempt from 0 to 2.
            updateUiState(state.copy(isError = true, loadingException = e, loadingAttempt = state.loadingAttempt.inc()))
        } finally {
            // This runs on success and on failure, so loading always ends before onFinish is
            // called.
            updateUiState(uiState.value.copy(isLoading = false))
            onFinish?.invoke()
        }
    }

    private fun navigateToStatement() {
        // This event is logged before navigation, unlike the other routes, which log after
        // navigating.
        trackStatementClick()
        router.navigate(Routes.Statement, false, bundleOf("route" to "/fatura"))
    }

    private fun navigateToInstallments() {
        router.navigate(Routes.WebView, false, bundleOf("route" to "/parcele-facil"))
    }

    private fun trackStatementClick() {
        analytics.trackInteraction(
            "cartoes", "cartoes", "fatura", "clicou"
        )
    }

    private fun trackLimitIncreaseClick() {
        analytics.trackInteraction(
            "cartoes", "cartoes", "aumento_limite", "clicou"
        )
    }

    private fun trackPayInvoiceClick() {
        // This uses the eight-argument trackInteraction form, with nulls for unused fields, while
        // the statement and limit events use four arguments.
        analytics.trackInteraction("click_cartao", null, null, "cartoes", null, null, "clicou", "pagar_fatura")
    }

    private fun trackInstallmentClick() {
        analytics.trackInteraction("click_cartao", null, null, "cartoes", null, null, "clicou", "parcelar_fatura")
    }

}
