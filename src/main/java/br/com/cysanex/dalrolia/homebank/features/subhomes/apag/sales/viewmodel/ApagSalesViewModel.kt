/*
 * Loads the latest sales through a use case, turns each sale into a display model labelled
 * canceled or approved, and publishes loading, result and error state through the base view
 * model's updateUiState. A load starts once when the object is built, and again on the reload
 * action or a pull-to-refresh event. Pull-to-refresh events come from the refresh manager, which
 * this object joins in init and leaves in onCleared. loadingAttempt goes up by one for each failed
 * load and goes back to zero whenever a result is emitted. A sales-report click opens a web view
 * route and sends an analytics interaction.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.domain.GetApagLastSalesUseCase
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.mvi.ApagSalesAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.mvi.ApagSalesViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.ui.model.ApagSalesModel
import dalrolia.AnalyticsTracker
import dalrolia.RefreshObserverListener
import dalrolia.RefreshObserverManager
import dalrolia.Router
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class ApagSalesViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val router: Router,
    private val getApagLastSalesUseCase: GetApagLastSalesUseCase,
    private val refreshObservable: RefreshObserverManager,
) : BaseViewModel<ApagSalesViewState, ApagSalesAction, Unit>(analytics = analytics), RefreshObserverListener {

    /**
     * Initial state
     *
     * @return [ApagSalesViewState]
     */
    override val initialState: ApagSalesViewState
        get() = ApagSalesViewState()

    /**
     * True from the first state update of a load until its finally block sets isLoading back to
     * false.
     */
    override val isRefreshing: Boolean
        get() = uiState.value.isLoading

    /**
     * Stays true after a failed load until the next load clears loadingException at its start.
     */
    override val isError: Boolean
        get() = uiState.value.loadingException != null

    /**
     * Dispatch method that will respond to events from the view
     *
     * @param action
     */
    override fun dispatch(action: ApagSalesAction) {
        when (action) {
            is ApagSalesAction.ReloadClick -> {
                // Tracking runs before the load, so it reports how many failures came before this
                // reload; for example, two earlier failures report "2".
                trackReload()
                getApagSales()
            }
            is ApagSalesAction.SalesReportClick -> {
                navigateToSalesReport()
                trackRecentSalesAccess()
            }
        }
    }

    /**
     * Refresh event
     *
     * @param observerEvent
     * @param onFinish
     */
    override fun onRefresh(observerEvent: RefreshObserverEvent, onFinish: () -> Unit) {
        // Only pull-to-refresh starts a load; for any other event onFinish is never invoked.
        when (observerEvent) {
            RefreshObserverEvent.PULL_TO_REFRESH -> {
                getApagSales(onFinish)
            }
            else -> {

            }
        }
    }

    /**
     * onFinish defaults to an empty lambda, and the safe call in finally also allows null.
     */
    private fun getApagSales(onFinish: (() -> Unit)? = {}) = viewModelScope.launch {
        try {
            updateUiState(
                uiState.value.copy(
                    isLoading = true,
                    loadingException = null,
                )
            )
            // collect can emit more than once; each emission replaces apagSales, resets the
            // attempt counter and may track an empty result again.
            getApagLastSalesUseCase.execute().collect { data ->
                val apagLastSales = data.sales.map {
                    // Comparing the status in lowercase with Locale.ROOT makes "CANCELADA" count
                    // as canceled; any other status, including an empty one, is labelled approved.
                    val isCanceled =
                        it.status.lowercase(Locale.ROOT) == APAG_SALES_CANCELED_STATUS
                    ApagSalesModel(
                        it.cardFlag,
                        isCanceled = isCanceled,
                        status = if (isCanceled) APAG_SALES_CANCELED_DESCRIPTION else APAG_SALES_APPROVED_DESCRIPTION,
                        formattedValue = it.formattedValue,
                        date = it.date,
                        paymentType = it.paymentType
                    )
                }
                updateUiState(
                    uiState.value.copy(
                        loadingAttempt = DEFAULT_LOADING_ATTEMPTS,
                        filteredDays = data.filteredDays,
                        referenceDate = data.referenceDate,
                        apagSales = apagLastSales
                    )
                )

                if (apagLastSales.isEmpty()) {
                    trackEmptySales()
                }
            }
        } catch (exception: Exception) {
            // Any exception from the use case or the mapping adds one to the attempt count and
            // keeps the exception for isError.
            updateUiState(
                uiState.value.copy(
                    loadingAttempt = uiState.value.loadingAttempt + 1,
                    loadingException = exception
                )
            )
        } finally {
            // This step runs on both success and failure, so isLoading is false before onFinish
            // lets a pull-to-refresh indicator stop.
            updateUiState(
                uiState.value.copy(
                    isLoading = false
                )
            )
            onFinish?.invoke()
        }
    }

    private fun navigateToSalesReport() {
        router.navigate(Routes.WebView, bundle = bundleOf(
            "route" to "/relatorio-vendas-apag"
        ))
    }

    private fun trackRecentSalesAccess() {
        analytics.trackInteraction("apag", "apag","acessar_vendas_recentes", "clicou")
    }

    /**
     * filteredDays is formatted with %s, so a value of 7 becomes "nenhuma_atividade_7_dias".
     */
    private fun trackEmptySales() {
        analytics.trackCustomNonInteraction(
            "apag",
            "apag",
            "exibiu",
            String.format("nenhuma_atividade_%s_dias", uiState.value.filteredDays)
        )
    }

    private fun trackReload() {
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
        const val DEFAULT_LOADING_ATTEMPTS = 0
        const val APAG_SALES_CANCELED_STATUS = "cancelada"
        const val APAG_SALES_CANCELED_DESCRIPTION = "Cancelada"
        const val APAG_SALES_APPROVED_DESCRIPTION = "Aprovada"
    }

    /**
     * Registering with APAG_KEY is what routes pull-to-refresh events to onRefresh.
     */
    init {
        getApagSales()
        refreshObservable.add(RefreshObserverKey.APAG_KEY, this)
    }

    /**
     * Removing the listener stops refresh callbacks from reaching this object once it is cleared.
     */
    override fun onCleared() {
        refreshObservable.remove(RefreshObserverKey.APAG_KEY, this)
    }
}
