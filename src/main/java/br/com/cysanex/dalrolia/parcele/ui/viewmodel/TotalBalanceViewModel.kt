/*
 * Drives the total-balance screen: on creation it logs the screen and then keeps UI state in step
 * with the balance use case's flow. Screen events either log a view interaction and reset the
 * effect to Idle, or save the transactions of the currently held items. Navigation to the
 * installment-quantity screen is emitted only when that save flow finishes without error. The save
 * reads currentState, so it uses whatever items the latest balance emission stored.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetItemSimulateTotalBalanceUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.SaveTransactionsUseCase
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.parcele.ui.effect.TotalBalanceEffect
import br.com.cysanex.dalrolia.parcele.ui.state.TotalBalanceUiState
import dalrolia.AnalyticsTracker
import dalrolia.SingletonHolders
import dalrolia.StateHolders
import dalrolia.mapItemParcele
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class TotalBalanceViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    getItemBalanceTotalUseCase: GetItemSimulateTotalBalanceUseCase,
    private val saveTransaction: SaveTransactionsUseCase,
) : BaseViewModel<TotalBalanceUiState, StateHolders, TotalBalanceEffect>() {

    init {
        analytics.trackScreen("parcele-facil/valor-a-parcelar/saldo-total")
        // Each emission replaces both lists and both totals wholesale, and collection runs for as
        // long as viewModelScope lives.
        getItemBalanceTotalUseCase().onEach { response ->
            updateUiState {
                copy(
                    listItemParcele = response.listItemParcele.map { it.mapItemParcele() }
                        .toMutableList(),
                    listCurrentClosedInvoice = response.listCurrentClosedInvoice.map {
                        it.mapItemParcele()
                    }.toMutableList(),
                    totalPrice = response.totalPrice,
                    totalClosedInvoice = response.totalClosedInvoice,
                    currency = response.currency
                )
            }
        }.launchIn(viewModelScope)
    }

    override fun getInitialState(): TotalBalanceUiState =
        TotalBalanceUiState()

    /**
     * Any other StateHolders value would make this when non-exhaustive, so every case must be
     * handled here.
     */
    override fun handleEvent(event: StateHolders) {
        when (event) {
            StateHolders.StateSingletonA -> {
                trackScreenView()
                setEffect { TotalBalanceEffect.Idle }
            }
            StateHolders.StateSingletonB -> {
                saveData()
            }
        }
    }

    private fun saveData() {
        saveTransaction(
            transactions = currentState.listItemParcele.mapNotNull { item -> item.transaction },
            selectedOption = SingletonHolders.InstanceFour
        ).onCompletion { throwable ->
            if (throwable == null) {
                setEffect {
                    TotalBalanceEffect.OnNavigation(SimulateRoute.QuantityOfInstallmentsScreen.route)
                }
            }
        }.catch { }.launchIn(viewModelScope)
    }

    private fun trackScreenView() {
        analytics.trackInteraction(
            "bs_view",
            null,
            SCREEN_NAME,
            null,
            null,
            "exibiu",
            EVENT_LABEL
        )
    }

    /**
     * Used only by the interaction event in trackScreenView.
     */
    private companion object {
        const val SCREEN_NAME = "/valor-a-parcelar/saldo-total"
        const val EVENT_LABEL = "fatura_atual"
    }
}
