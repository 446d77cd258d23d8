/*
 * Loads a credit card's recent activities into UI state and reloads them when a pull-to-refresh
 * event arrives. Creating the view model starts the first fetch and registers it with the refresh
 * manager under the credit card key, and clearing it unregisters. Each fetch runs in
 * viewModelScope: it marks loading and empties the list, maps every emitted item to a UI model
 * with status flags, and on failure records the exception and counts the attempt. Whether the
 * fetch succeeds or fails, it then clears loading and calls the optional completion callback.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.viewmodel

import androidx.lifecycle.viewModelScope

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.domain.GetRecentActivitiesUseCase
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.mvi.RecentActivitiesAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.mvi.RecentActivitiesResult
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.mvi.RecentActivitiesViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.ui.model.RecentActivitiesModel

import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.RefreshObserverListener
import dalrolia.RefreshObserverManager

import kotlinx.coroutines.launch

class RecentActivitiesViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val recentActivitiesUseCase: GetRecentActivitiesUseCase,
    private val refreshObserverManager: RefreshObserverManager
) : BaseViewModel<RecentActivitiesViewState, RecentActivitiesAction, RecentActivitiesResult>(
    analytics
), RefreshObserverListener {

    companion object {
        /**
         * Attempt counter value restored by a successful load and by pull-to-refresh.
         */
        private const val LOADING_ATTEMPT_DEFAULT = 0
        /**
         * Exact status strings matched against each item's status to set its display flags.
         */
        private const val CANCELED = "CANCELADA"
        private const val PROCESSING = "PROCESSANDO"
        private const val CONFIRMED = "CONFIRMADA"
    }

    init {
        // fetchData only launches a coroutine, so registration below happens without waiting for
        // the load.
        fetchData()
        refreshObserverManager.add(RefreshObserverKey.CREDIT_CARD_KEY, this)
    }

    override fun onCleared() {
        // Removes the same listener under the same key used in init, so the manager stops calling
        // this view model.
        refreshObserverManager.remove(RefreshObserverKey.CREDIT_CARD_KEY, this)
    }

    override val initialState: RecentActivitiesViewState
        get() = RecentActivitiesViewState()

    override val isRefreshing: Boolean
        get() = uiState.value.isLoading

    override val isError: Boolean
        get() = uiState.value.loadingException != null

    override fun dispatch(action: RecentActivitiesAction) {
        // LoadMore reloads the whole list, Retry only emits a Loaded screen result, and Refresh
        // does nothing.
        when (action) {
            is RecentActivitiesAction.LoadMore -> fetchData()
            is RecentActivitiesAction.Refresh -> noOp()
            is RecentActivitiesAction.Retry -> emitDismissResult()
        }
    }

    override fun onRefresh(
        event: RefreshObserverEvent,
        onFinish: () -> Unit
    ) {
        // Any other event is ignored, and onFinish is not called for it.
        if (event == RefreshObserverEvent.PULL_TO_REFRESH) {
            // Resets the failure count so a manual refresh starts counting from zero again.
            updateUiState(uiState.value.copy(loadingAttempt = LOADING_ATTEMPT_DEFAULT))

            fetchData(onFinish)
        }
    }

    /**
     * The callback defaults to an empty lambda; the init fetch uses that default.
     */
    private fun fetchData(onFinish: (() -> Unit)? = {}) = viewModelScope.launch {
        try {
            updateUiState(
                uiState.value.copy(
                    isLoading = true,
                    isEmptyState = false,
                    activitiesList = listOf()
                )
            )

            // Every emission from the flow replaces the list and the rest of the state, so a flow
            // that emits twice updates the UI twice.
            recentActivitiesUseCase.execute().collect { res ->
                val recentActivitiesList = res.recentActivitiesLists.map {
                    // A status of "PROCESSANDO" sets two flags at once; a status matching none of
                    // the constants leaves all four false.
                    RecentActivitiesModel(
                        it.authorizationDate,
                        it.formattedCardValue,
                        it.description,
                        it.categoryId,
                        it.status,
                        it.cardType,
                        it.authorizationId,
                        it.status == CANCELED,
                        it.status == PROCESSING,
                        it.status == PROCESSING,
                        it.status == CONFIRMED
                    )
                }
                // A successful emission clears any earlier exception and resets the attempt count.
                updateUiState(
                    uiState.value.copy(
                        isEmptyState = recentActivitiesList.isEmpty(),
                        loadingException = null,
                        loadingAttempt = LOADING_ATTEMPT_DEFAULT,
                        numberOfDaysFiltered = res.numberOfDaysFiltered,
                        activitiesList = recentActivitiesList,
                        referenceDate = res.referenceDate
                    )
                )

                // Runs once per empty emission, after state holds the new numberOfDaysFiltered
                // that the event name reads.
                if (recentActivitiesList.isEmpty()) {
                    trackEmptyState()
                }
            }
        } catch (e: Exception) {
            // Each failure adds one attempt, so two failed loads in a row take loadingAttempt from
            // 0 to 2.
            updateUiState(
                uiState.value.copy(
                    loadingException = e,
                    loadingAttempt = uiState.value.loadingAttempt + 1,
                    activitiesList = listOf()
                )
            )
        } finally {
            updateUiState(uiState.value.copy(isLoading = false))
            onFinish?.invoke()
        }
    }

    private fun trackEmptyState() {
        // With numberOfDaysFiltered 30 the event name becomes "nenhuma_atividade_30_dias".
        val event = String.format(
            "nenhuma_atividade_%s_dias",
            uiState.value.numberOfDaysFiltered
        )

        analytics.trackCustomNonInteraction("cartoes", "cartoes", "exibiu", event)
    }

    private fun emitDismissResult() {
        emitScreenResult(RecentActivitiesResult.Loaded)
    }

    private fun noOp() {
        // no-op
    }
}
