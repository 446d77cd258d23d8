/*
 * Loads the digital account's recent entries into view state and handles the card's retry, refresh
 * and analytics events. Creating the view model starts a fetch and registers it with the refresh
 * manager under DIGITAL_ACCOUNT_KEY; onCleared removes that registration. fetchData runs in
 * viewModelScope: it marks loading, maps each use case emission into LastEntriesModel items,
 * records any exception and bumps the attempt counter, and always clears loading before calling
 * its callback. The tracking helpers read the current uiState, so what they send depends on the
 * last fetch.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.analytics.LastEntriesAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.domain.GetLastEntriesUseCase
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.mvi.LastEntriesAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.mvi.LastEntriesViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.ui.model.LastEntriesModel
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.RefreshObserverListener
import dalrolia.RefreshObserverManager
import dalrolia.Router
import kotlinx.coroutines.launch

class LastEntriesViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val lastEntriesUseCase: GetLastEntriesUseCase,
    private val router: Router,
    private val refreshObservable: RefreshObserverManager
) : BaseViewModel<LastEntriesViewState, LastEntriesAction, Unit>(), RefreshObserverListener {

    override val initialState: LastEntriesViewState
        get() = LastEntriesViewState()

    /**
     * Both flags are read from the current uiState, so they follow each fetchData update.
     */
    override val isRefreshing: Boolean
        get() = uiState.value.isLoading

    override val isError: Boolean
        get() = uiState.value.loadingException != null

    companion object {
        /**
         * The two strings are compared against lowercased server values, so "Cancelada" and
         * "CREDITO" also match.
         */
        private const val LOADING_ATTEMPT_RESET = 0
        private const val CANCELED = "cancelada"
        private const val CREDIT = "credito"
    }

    /**
     * The fetch is launched before registering, and the listener added here is removed in
     * onCleared with the same key and instance.
     */
    init {
        fetchData()
        refreshObservable.add(RefreshObserverKey.DIGITAL_ACCOUNT_KEY, this)
    }

    override fun onCleared() {
        refreshObservable.remove(RefreshObserverKey.DIGITAL_ACCOUNT_KEY, this)
    }

    /**
     * RefreshAction refetches with the default no-op callback, while RetryAction navigates and
     * tracks a click instead of refetching.
     */
    override fun dispatch(action: LastEntriesAction) {
        when (action) {
            is LastEntriesAction.RetryAction -> {
                openStatement()
                trackRecentActivitiesClick()
            }

            is LastEntriesAction.RefreshAction -> fetchData()
        }
    }

    fun dispatchAnalyticsEvents(event: LastEntriesAnalyticsEvents) {
        when (event) {
            LastEntriesAnalyticsEvents.TryAgainClicked -> trackRetry()
            LastEntriesAnalyticsEvents.LoadingErrorShown -> trackLoadingError()
        }
    }

    /**
     * Only PULL_TO_REFRESH is handled; for any other event onFinish is never called. Resetting the
     * counter first means a failure during this refresh counts from 1.
     */
    override fun onRefresh(event: RefreshObserverEvent, onFinish: () -> Unit) {
        when (event) {
            RefreshObserverEvent.PULL_TO_REFRESH -> {
                updateUiState(
                    uiState.value
                        .copy(loadingAttempt = LOADING_ATTEMPT_RESET)
                )
                fetchData(onFinish)
            }
            else -> {}
        }
    }

    /**
     * onFinish is nullable; passing null skips the callback in finally.
     */
    private fun fetchData(onFinish: (() -> Unit)? = {}) = viewModelScope.launch {
        try {
            // Clearing the list and the empty flag keeps stale entries and the empty message
            // hidden while loading.
            updateUiState(
                uiState.value.copy(
                    isLoading = true,
                    isEmptyState = false,
                    entriesList = emptyList()
                )
            )
            // Each emission replaces the whole list rather than appending to it.
            lastEntriesUseCase.execute().collect { lastEntriesResponseEntity ->
                val lastEntriesData = lastEntriesResponseEntity.lastEntries.map {
                    // For example, a status of "CANCELADA" becomes "cancelada" and sets
                    // isCanceled; a transactionType of "Debito" leaves isCashIn false.
                    LastEntriesModel(
                        isCanceled = it.status.lowercase() == CANCELED,
                        date = it.eventDate,
                        description = it.description,
                        isCashIn = it.transactionType.lowercase() == CREDIT,
                        value = it.formattedValue,
                        categoryName = it.categoryName,
                        idIcon = it.categoryId
                    )
                }
                // Success clears the stored exception and resets the attempt counter to 0.
                uiState.value.copy(
                    isEmptyState = lastEntriesData.isEmpty(),
                    loadingException = null,
                    loadingAttempt = LOADING_ATTEMPT_RESET,
                    numberOfDaysFiltered = lastEntriesResponseEntity.numberOfDaysFiltered,
                    referenceDate = lastEntriesResponseEntity.referenceDate,
                    entriesList = lastEntriesData
                ).also { currentValue ->
                    updateUiState(currentValue)
                    // This runs after updateUiState so trackEmptyActivities reads the new
                    // numberOfDaysFiltered.
                    if (lastEntriesData.isEmpty()) {
                        trackEmptyActivities()
                    }
                }
            }
        } catch (e: Exception) {
            // Each failure adds one to the counter: 0 becomes 1, then 2 on a second failure, until
            // a success or pull to refresh resets it.
            updateUiState(
                uiState.value.copy(
                    loadingException = e,
                    loadingAttempt = uiState.value.loadingAttempt + 1,
                    entriesList = emptyList()
                )
            )
        } finally {
            // Runs after both success and failure, so loading is cleared and onFinish is called
            // once per fetch.
            updateUiState(
                uiState.value.copy(
                    isLoading = false
                )
            )

            onFinish?.invoke()
        }
    }

    private fun openStatement() {
        // The WebView destination receives the statement path under the "route" key.
        val bundle = bundleOf("route" to "/contahome/extrato")
        router.navigate(Routes.WebView, false, bundle)
    }

    private fun trackRecentActivitiesClick() {
        analytics.trackInteraction(
            "conta-digital",
            "conta_digital",
            "acessar_atividades_recentes",
            "clicou"
        )
    }

    /**
     * With numberOfDaysFiltered of 30, the label becomes "nenhuma_movimentacao_30_dias".
     */
    private fun trackEmptyActivities() {
        val numberOfDaysFiltered =
            uiState.value.numberOfDaysFiltered
        analytics.trackCustomNonInteraction(
            "conta-digital",
            "conta_digital",
            "exibiu",
            "nenhuma_movimentacao_%s_dias".format(numberOfDaysFiltered)
        )
    }

    /**
     * Sends the current attempt count as text, e.g. "2" after two failed loads.
     */
    private fun trackRetry() {
        analytics.trackInteraction(
            "recarregamento",
            "conta-digital",
            "conta_digital",
            "carregar_novamente_atividades_recentes",
            "clicou",
            uiState.value.loadingAttempt.toString()
        )
    }

    /**
     * With no stored exception the message is sent as an empty string and the cause as "null",
     * because toString on a null receiver returns "null".
     */
    private fun trackLoadingError() {
        val exception: Exception? = uiState.value.loadingException

        analytics.trackException(
            "conta-digital",
            exception?.message.orEmpty() ,
            exception?.cause.toString(),
            "erro_card_atividades_recentes"
        )
    }

}
