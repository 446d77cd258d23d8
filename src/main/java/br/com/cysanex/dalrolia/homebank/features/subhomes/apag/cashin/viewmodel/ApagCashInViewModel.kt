/*
 * Loads the cash-in summary into a view state and reloads it when the screen starts, when the user
 * retries and on pull-to-refresh. Each load goes through onFetchCashIn, which runs in
 * viewModelScope. It marks the state as loading, collects the use case's flow, and writes each
 * response into the state through onCashInResultSuccess. A failure stores the exception and counts
 * the attempt. The view model registers with the refresh manager under APAG_KEY when created and
 * unregisters in onCleared, so pull-to-refresh events reach onRefresh only while it is alive.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.viewmodel

import androidx.lifecycle.viewModelScope

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.data.ApagCashInResponse
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.domain.GetApagCashInUseCase
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.mvi.ApagCashInAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.mvi.ApagCashInViewState

import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.RefreshObserverListener
import dalrolia.RefreshObserverManager
import dalrolia.RemoteConfigManager

import kotlinx.coroutines.launch

class ApagCashInViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val getApagCashInUseCase: GetApagCashInUseCase,
    private val refreshObservable: RefreshObserverManager,
    private val customRemoteConfig: RemoteConfigManager
) : BaseViewModel<ApagCashInViewState, ApagCashInAction, Unit>(analytics), RefreshObserverListener {

    override val initialState: ApagCashInViewState
        get() = ApagCashInViewState()

    /**
     * Both flags are read from the current state on every access, so they follow whatever the
     * latest load left behind.
     */
    override val isRefreshing: Boolean
        get() = uiState.value.isLoading

    override val isError: Boolean
        get() = uiState.value.loadingException != null

    init {
        onFetchCashIn()
        refreshObservable.add(RefreshObserverKey.APAG_KEY, this)
    }

    override fun onCleared() {
        refreshObservable.remove(RefreshObserverKey.APAG_KEY, this)
    }

    override fun dispatch(action: ApagCashInAction) {
        when (action) {
            is ApagCashInAction.Start -> onFetchCashIn()
            is ApagCashInAction.Retry -> {
                onFetchCashIn()
                // The attempt count is read at the moment of the click and sent to analytics as a
                // string.
                trackRetryClick(uiState.value.loadingAttempt)
            }
        }
    }

    override fun onRefresh(
        event: RefreshObserverEvent,
        onFinish: () -> Unit
    ) {
        when (event) {
            // Only pull-to-refresh reloads, and it passes on the caller's onFinish. For other
            // events, onFinish is never called.
            RefreshObserverEvent.PULL_TO_REFRESH -> onFetchCashIn(onFinish)
            else -> Unit
        }
    }

    private fun onFetchCashIn(onFinish: (() -> Unit)? = {}) = viewModelScope.launch {
        try {
            with(uiState.value) {
                // The cashback flag is reread from remote config on every load, not only the
                // first.
                val isCashBackEnabled = customRemoteConfig.getBooleanKey("ft_account_cashback")
                updateUiState(
                    copy(
                        isLoading = true,
                        loadingException = null,
                        isCashbackEnabled = isCashBackEnabled
                    )
                )
            }

            getApagCashInUseCase.execute().collect { response ->
                onCashInResultSuccess(response)
            }
        } catch (exception: Exception) {
            // Each failure adds one to loadingAttempt, for example 0 to 1 on the first failed
            // load, and keeps the exception so isError turns true.
            updateUiState(
                uiState.value.copy(
                    loadingAttempt = uiState.value.loadingAttempt + 1,
                    loadingException = exception
                )
            )
        } finally {
            // The finally block clears loading and calls onFinish after both success and failure,
            // so the pull-to-refresh indicator always stops.
            updateUiState(
                uiState.value.copy(
                    isLoading = false
                )
            )

            onFinish?.invoke()
        }
    }

    private fun onCashInResultSuccess(response: ApagCashInResponse) {
        val currentState = uiState.value
        // If resumeCashIn is missing, all three amounts become null.
        val amountToReceive = response.resumeCashIn?.amountToReceive
        val cashback = response.resumeCashIn?.cashback
        val receivedAmount = response.resumeCashIn?.receivedAmount
        // When the response has no day filter, the state falls back to 7 days.
        val filteredDays = response.filteredDays ?: 7

        updateUiState(
            currentState.copy(
                isLoading = false,
                amountToReceive = amountToReceive,
                cashback = cashback,
                receivedAmount = receivedAmount,
                countDaysFilter = filteredDays
            )
        )
    }

    private fun trackRetryClick(attempt: Int) {
        analytics.trackInteraction(
            "recarregamento",
            "apag",
            "apag",
            "carregar_novamente_apag",
            "clicou",
            attempt.toString()
        )
    }
}
