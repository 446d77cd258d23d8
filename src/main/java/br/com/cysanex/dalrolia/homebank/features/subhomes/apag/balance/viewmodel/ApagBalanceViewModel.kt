/*
 * Loads an APAG summary through the injected use case into view state that holds a loading flag,
 * an error, an attempt count, the received total and the sales count. User actions either start
 * that load, open a web view or send analytics. The view model registers with the refresh manager
 * under the APAG key on creation and unregisters when cleared, so pull-to-refresh runs the same
 * load. Reload tracking reports the attempt count that failed loads build up.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.balance.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.commons.apag.domain.GetApagSummaryUseCase
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.balance.analytics.ApagBalanceAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.balance.mvi.ApagBalanceAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.balance.mvi.ApagBalanceViewState
import dalrolia.AnalyticsTracker
import dalrolia.RefreshObserverListener
import dalrolia.RefreshObserverManager
import dalrolia.Router
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ApagBalanceViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val router: Router,
    private val apagSummaryUseCase: GetApagSummaryUseCase,
    private val refreshObservable: RefreshObserverManager
) : BaseViewModel<ApagBalanceViewState, ApagBalanceAction, Unit>(analytics), RefreshObserverListener {

    init {
        // Because registration happens in init, a refresh event can start a load before any action
        // is dispatched.
        refreshObservable.add(RefreshObserverKey.APAG_KEY, this)
    }

    override fun onCleared() {
        // Removes the same key and instance that init added.
        refreshObservable.remove(RefreshObserverKey.APAG_KEY, this)
    }

    override val initialState: ApagBalanceViewState get() = ApagBalanceViewState()

    /**
     * This and isError are read from the current state rather than stored, so they follow every
     * updateUiState call.
     */
    override val isRefreshing: Boolean get() = uiState.value.isLoading

    override val isError: Boolean get() = uiState.value.loadingException != null

    override fun dispatch(action: ApagBalanceAction) {
        // Primary reloads the summary; Secondary opens the sales report first and then records the
        // click.
        when (action) {
            is ApagBalanceAction.Primary -> onFetchApagBalance()
            is ApagBalanceAction.Secondary -> {
                navigateToSalesReport()
                trackSalesClick()
            }
        }
    }

    fun dispatchAnalyticsEvents(event: ApagBalanceAnalyticsEvents) {
        when (event) {
            is ApagBalanceAnalyticsEvents.Default -> trackReloadClick()
        }
    }

    override fun onRefresh(event: RefreshObserverEvent, onFinish: () -> Unit) {
        when (event) {
            // Only pull-to-refresh loads and passes onFinish on; other events do nothing and never
            // invoke onFinish.
            RefreshObserverEvent.PULL_TO_REFRESH -> onFetchApagBalance(onFinish)
            else -> {}
        }
    }

    /**
     * onFinish defaults to an empty lambda; a null value is also accepted and skipped by the safe
     * call in finally.
     */
    private fun onFetchApagBalance(onFinish: (() -> Unit)? = {}): Job = viewModelScope.launch {
        try {
            // Clearing the exception here makes isError false while the load is running.
            updateUiState(uiState.value.copy(isLoading = true, loadingException = null))

            val response = apagSummaryUseCase.execute()

            // Success resets the attempt count, so after two failures 2 becomes 0, and
            // loadingException stays null from the step above.
            updateUiState(
                uiState.value.copy(
                    loadingAttempt = DEFAULT_LOADING_ATTEMPTS,
                    totalReceived = response.amount,
                    totalSales = response.quantityTransactions
                )
            )
        } catch (throwable: Exception) {
            // Each failed load counts as another attempt, reported on reload
            updateUiState(
                uiState.value.copy(
                    loadingAttempt = uiState.value.loadingAttempt + 1,
                    loadingException = throwable
                )
            )
        } finally {
            // This runs after both success and failure, so isLoading is always cleared and
            // onFinish is called.
            updateUiState(uiState.value.copy(isLoading = false))
            onFinish?.invoke()
        }
    }

    private fun navigateToSalesReport() {
        router.navigate(
            route = Routes.WebView,
            bundle = bundleOf(
                "route" to "/relatorio-vendas-apag"
            )
        )
    }

    private fun trackSalesClick() {
        analytics.trackInteraction(
            "apag",
            "apag",
            "vendas",
            "clicou"
        )
    }

    /**
     * The last value is the attempt count as text, so three failed loads send "3".
     */
    private fun trackReloadClick() {
        analytics.trackInteraction(
            "recarregamento",
            "apag",
            "apag",
            "carregar_novamente_apag",
            "clicou",
            uiState.value.loadingAttempt.toString()
        )
    }

    private companion object {
        private const val DEFAULT_LOADING_ATTEMPTS = 0
    }
}
