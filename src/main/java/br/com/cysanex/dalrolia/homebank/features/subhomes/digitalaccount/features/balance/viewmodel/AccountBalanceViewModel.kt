/*
 * Drives the digital account balance screen: it reads the light-account flag at creation, loads
 * the account summary on request and keeps the balance, loading flag, error and failed-attempt
 * count in one view state. Screen actions come in through dispatch, which either launches a load
 * or opens a web view route, and pull-to-refresh events arrive through the refresh observer it
 * registers with. Every load writes its outcome back into the shared state, which the refresh
 * getters and the analytics calls then read.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain.GetDigitalAccountSummaryUseCase
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.analytics.AccountBalanceAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.mvi.AccountBalanceAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.mvi.AccountBalanceViewState
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.RefreshObserverListener
import dalrolia.RefreshObserverManager
import dalrolia.Router
import dalrolia.UserInfoHolder
import kotlinx.coroutines.launch

class AccountBalanceViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val digitalAccountUseCase: GetDigitalAccountSummaryUseCase,
    private val router: Router,
    private val userInfo: UserInfoHolder,
    private val refreshObservable: RefreshObserverManager,
) : BaseViewModel<AccountBalanceViewState, AccountBalanceAction, Unit>(analytics),
    RefreshObserverListener {
    /**
     * Gives a new default state on each read; the state that is actually kept lives in uiState.
     */
    override val initialState: AccountBalanceViewState
        get() = AccountBalanceViewState()

    /**
     * Worked out from the current state on each read, so it follows the loading flag that the
     * fetch sets and clears.
     */
    override val isRefreshing: Boolean
        get() = uiState.value.isLoading

    override val isError: Boolean
        get() = uiState.value.loadingException != null

    init {
        // If there is no user info or its flag is null, the screen is treated as a full account
        // (false).
        updateUiState(uiState.value.copy(isLightAccount = userInfo.userInfo?.lightAccount ?: false))
        // Registered under the same key that onCleared removes, so the listener goes away together
        // with the view model.
        refreshObservable.add(RefreshObserverKey.DIGITAL_ACCOUNT_KEY, this)
    }

    override fun onCleared() {
        refreshObservable.remove(RefreshObserverKey.DIGITAL_ACCOUNT_KEY, this)
    }

    override fun dispatch(action: AccountBalanceAction) {
        when (action) {
            is AccountBalanceAction.OpenSendDocuments -> openSendDocuments()
            is AccountBalanceAction.OpenStatement -> {
                openStatement()
                trackStatementClicked()
            }

            is AccountBalanceAction.LoadBalance -> fetchDigitalAccountData()
            is AccountBalanceAction.Retry -> reloadData()
        }
    }

    fun dispatchAnalyticsEvents(event: AccountBalanceAnalyticsEvents) {
        when (event) {
            is AccountBalanceAnalyticsEvents.BalanceViewedEvent -> trackReloadClicked()
            is AccountBalanceAnalyticsEvents.BalanceDetailsEvent -> trackLoadingError()
        }
    }

    override fun onRefresh(event: RefreshObserverEvent, onFinish: () -> Unit) {
        // Any other event is ignored, and its onFinish callback is never invoked.
        if (event == RefreshObserverEvent.PULL_TO_REFRESH) {
            // A pull to refresh starts the attempt counter over
            updateUiState(uiState.value.copy(loadingAttempt = 0))
            fetchDigitalAccountData(onFinish)
        }
    }

    /**
     * Unlike a pull to refresh, a retry keeps the attempt counter, so repeated failures keep
     * adding to it.
     */
    private fun reloadData() {
        fetchDigitalAccountData()
    }

    /**
     * Each update copies uiState.value at that moment, so fields written by earlier steps are
     * kept.
     */
    private fun fetchDigitalAccountData(onFinish: (() -> Unit)? = {}) = viewModelScope.launch {
        try {
            updateUiState(uiState.value.copy(isLoading = true))

            val response = digitalAccountUseCase.execute()

            // A success clears the error and resets the counter, whatever earlier failures left
            // there.
            updateUiState(
                uiState.value.copy(
                    balance = response.balance,
                    loadingException = null,
                    loadingAttempt = 0,
                    hasError = false
                )
            )
        } catch (exception: Exception) {
            // Each failure adds one to the count, so three failures in a row take it from 0 to 3.
            updateUiState(
                uiState.value.copy(
                    loadingException = exception,
                    loadingAttempt = uiState.value.loadingAttempt + 1,
                    hasError = true
                )
            )
        } finally {
            // Runs after success or failure, so loading always ends and the refresh caller's
            // onFinish is always invoked.
            updateUiState(uiState.value.copy(isLoading = false))
            onFinish?.invoke()
        }
    }

    private fun openSendDocuments() {
        router.navigate(
            route = Routes.WebView,
            bundle = bundleOf("route" to "contaperfil/inicio-enviar-documentos"),
        )
    }

    private fun openStatement() {
        router.navigate(
            route = Routes.WebView,
            bundle = bundleOf("route" to "/contahome/extrato"),
        )
    }

    private fun trackStatementClicked() {
        analytics.trackInteraction("conta-digital", "conta_digital", "extrato", "clicou")
    }

    private fun trackReloadClicked() {
        // The last argument is the current failed-attempt count as text, for example "2" after two
        // failures.
        analytics.trackInteraction(
            "recarregamento",
            "conta-digital",
            "conta_digital",
            "carregar_novamente_conta_digital",
            "clicou",
            uiState.value.loadingAttempt.toString()
        )
    }

    private fun trackLoadingError() {
        val exception = uiState.value.loadingException
        // With no stored exception the message is sent as an empty string, and a missing cause
        // becomes the text "null".
        analytics.trackException(
            "conta-digital",
            exception?.message ?: "",
            exception?.cause.toString(),
            "erro_card_conta_digital"
        )
    }
}
