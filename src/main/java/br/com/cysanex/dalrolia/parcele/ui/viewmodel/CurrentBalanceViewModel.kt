/*
 * Drives a screen that shows the items of the current closed invoice with their total and
 * currency, and moves on to installment selection after saving. Construction records a screen view
 * and starts collecting the simulation flow, and each emission rewrites the list, total and
 * currency in the UI state. On the StateSingletonC event, the transactions held in that list are
 * saved. Navigation follows only if the save flow finishes without an error.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetItemSimulateCurrentBalanceUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.SaveTransactionsUseCase
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.parcele.ui.effect.CurrentBalanceEffect
import br.com.cysanex.dalrolia.parcele.ui.state.CurrentBalanceUiState
import dalrolia.AnalyticsTracker
import dalrolia.DataStateHolder
import javax.inject.Inject
import dalrolia.InstallmentsMapper
import dalrolia.SingletonHolders
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal class CurrentBalanceViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    private val saveTransaction: SaveTransactionsUseCase,
    private val getItemSimulateUseCase: GetItemSimulateCurrentBalanceUseCase
) : BaseViewModel<CurrentBalanceUiState, DataStateHolder, CurrentBalanceEffect>() {

    companion object {
        private const val SCREEN_NAME = "/valor-a-parcelar/fatura-atual"
    }

    init {
        // Runs once per ViewModel instance, so the screen is recorded at creation and not again on
        // recomposition.
        analyticsTracker.trackScreen("parcele-facil$SCREEN_NAME")
        // Collection is tied to viewModelScope and lasts until the ViewModel is cleared.
        getItemSimulateUseCase()
            .onEach { currentBalanceSimulate ->
                updateUiState {
                    it.copy(
                        // Closed-invoice items first, then only the items that are not enabled
                        listCurrentClosedInvoice = currentBalanceSimulate.listCurrentClosedInvoice.map { InstallmentsMapper.mapItemParcele(it) }.toMutableList() + currentBalanceSimulate.listItemParcele.map {
                            InstallmentsMapper.mapItemParcele(
                                it
                            )
                        }.filter {
                            it.isEnable.not()
                        },
                        totalPrice = currentBalanceSimulate.totalClosedInvoice,
                        currency = currentBalanceSimulate.currency
                    )
                }

            }
            .launchIn(viewModelScope)
    }

    override fun getInitialState(): CurrentBalanceUiState {
        return CurrentBalanceUiState()
    }

    override fun handleEvent(event: DataStateHolder) {
        when (event) {
            // Every other event is ignored.
            DataStateHolder.StateSingletonC -> saveData()
            else -> Unit
        }
    }

    private fun saveData() {
        saveTransaction.invoke(
            selectedOption = SingletonHolders.InstanceOne,
            transactions = currentState.listCurrentClosedInvoice.mapNotNull {
                it.transaction
            }
        )
            .onCompletion {
                // A null cause means normal completion; an error or cancellation leaves the user
                // on this screen.
                if (it == null) {
                    setEffect {
                        CurrentBalanceEffect.Navigation(route = SimulateRoute.QuantityOfInstallmentsScreen.route)
                    }
                }
            }
            .catch { }
            .launchIn(viewModelScope)
    }
}
