/*
 * Holds the screen state for picking which installment items go into a partial balance, and
 * decides when the user may continue. On creation it collects a simulation flow that fills the
 * state with item lists, totals, minimum debt and currency. Checkbox events move the running total
 * and the selected list. The continue flag is set only by checkIsEnable, which is recomputed after
 * each total change. Clearing while enabled saves transactions and, after a normal completion,
 * emits navigation to the installment-quantity screen; the other events emit bottom-sheet effects
 * and analytics.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetItemSimulatePartialBalanceUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.SaveTransactionsUseCase
import br.com.cysanex.dalrolia.parcele.model.ItemParcele
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.parcele.ui.effect.PartialBalanceEffect
import br.com.cysanex.dalrolia.parcele.ui.event.PartialBalanceEvent
import br.com.cysanex.dalrolia.parcele.ui.state.PartialBalanceUiState
import dalrolia.AnalyticsTracker
import dalrolia.SingletonHolders
import javax.inject.Inject
import dalrolia.mapItemParcele
import dalrolia.toFormatCurrency
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class PartialBalanceViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val saveTransaction: SaveTransactionsUseCase,
    getItemSimulatePartialBalanceUseCase: GetItemSimulatePartialBalanceUseCase
) : BaseViewModel<PartialBalanceUiState, PartialBalanceEvent, PartialBalanceEffect>() {

    init {
        analytics.trackScreen("parcele-facil/valor-a-parcelar/saldo-parcial")
        getItemSimulatePartialBalanceUseCase()
            .onStart {
                // Runs against the initial state before any simulation value arrives, so the flag
                // and formatted minimum are set from defaults first.
                checkIsEnable()
            }.onEach { simulate ->
                updateUiState {
                    // Lists, totals, minimum and currency are replaced by each emission, while the
                    // selectedItemParcele list already in the state is kept.
                    it.copy(
                        listItemParcele = simulate.listItemParcele.map { item ->
                            item.mapItemParcele()
                        }.toMutableList(),
                        listCurrentClosedInvoice = simulate.listCurrentClosedInvoice.map { item ->
                            item.mapItemParcele()
                        }.toMutableList(),
                        totalPrice = simulate.totalPrice,
                        totalClosedInvoice = simulate.totalClosedInvoice,
                        minimumDebtAmount = simulate.minimumDebtAmount,
                        currency = simulate.currency
                    )
                }
                // Recomputed because this emission replaced both totalPrice and minimumDebtAmount.
                checkIsEnable()
            }.launchIn(viewModelScope)
    }

    override fun getInitialState(): PartialBalanceUiState {
        return PartialBalanceUiState()
    }

    override fun handleEvent(event: PartialBalanceEvent) {
        when (event) {
            is PartialBalanceEvent.OnCheckboxListItemParcele -> onCheckboxListItemParcele(
                selected = event.selected,
                itemParcele = event.itemParcele
            )

            // Opens the current-balance sheet with the closed-invoice list as it stands in the
            // state, after logging the sheet view.
            PartialBalanceEvent.OnSelectAll -> {
                trackCurrentBalanceView()
                setEffect {
                    PartialBalanceEffect.BottomSheetCurrentBalance(
                        listCurrentClosedInvoice = currentState.listCurrentClosedInvoice
                    )
                }
            }

            is PartialBalanceEvent.OnDismiss -> {
                trackPartialBalanceView()
                setEffect {
                    PartialBalanceEffect.ClearBalanceEffect
                }
            }

            // Only re-evaluates the continue flag; the totals and the selection are left
            // untouched.
            PartialBalanceEvent.OnReset -> {
                checkIsEnable()
            }

            PartialBalanceEvent.OnClear -> {
                // Saves only when the total is above the minimum; otherwise the screen is told to
                // fall back to the default balance.
                if (currentState.isEnabled) {
                    saveData()
                } else {
                    setEffect {
                        PartialBalanceEffect.DefaultBalanceEffect
                    }
                }
            }
        }
    }

    /**
     * Example: a total of 100 with an item priced 30 becomes 130 when checked and 70 when
     * unchecked. The total changes even when add or remove leaves the list as it was. The list is
     * changed in place, and that same instance is passed to the copy.
     */
    private fun onCheckboxListItemParcele(selected: Boolean, itemParcele: ItemParcele) {
        updateUiState {
            val decimal = if (selected) {
                it.totalPrice + itemParcele.price
            } else {
                it.totalPrice - itemParcele.price
            }

            if (selected) {
                it.selectedItemParcele.add(itemParcele)
            } else {
                it.selectedItemParcele.remove(itemParcele)
            }

            it.copy(
                totalPrice = decimal,
                selectedItemParcele = it.selectedItemParcele
            )
        }
        checkIsEnable()
    }

    /**
     * The comparison is strict, so a total of 100 against a minimum of 100 leaves the flag false;
     * the currency-formatted minimum is refreshed on every call.
     */
    private fun checkIsEnable() {
        updateUiState {
            it.copy(
                isEnabled = it.totalPrice > it.minimumDebtAmount,
                minInstallmentValueNeeded = it.minimumDebtAmount.toFormatCurrency(it.currency)
            )
        }
    }

    private fun saveData() {
        val selected = currentState.selectedItemParcele
        // Selected items whose transaction is null are dropped.
        val largeList = selected.mapNotNull { item ->
            item.transaction
        }

        val enableList = currentState.listItemParcele.filter { item ->
            item.isEnable
        }

        // True when every enabled item is selected, matched by equality; with no enabled items it
        // is true.
        val nonContains = selected.containsAll(enableList)

        // Transactions of the selected items plus those of the items that are not enabled
        val list = largeList + currentState.listItemParcele.filterNot { item ->
            item.isEnable
        }.mapNotNull { item ->
            item.transaction
        }

        // onCompletion gets a null throwable only on normal completion, so navigation happens just
        // then; the empty catch placed after it absorbs an upstream error, and no effect is
        // emitted on failure.
        saveTransaction.invoke(list, nonContains, SingletonHolders.InstanceThree)
            .onCompletion { throwable ->
                if (throwable == null) {
                    setEffect {
                        PartialBalanceEffect.Navigation(SimulateRoute.QuantityOfInstallmentsScreen.route)
                    }
                }
            }.catch { }.launchIn(viewModelScope)
    }

    /**
     * Differs from trackPartialBalanceView only in its event label.
     */
    private fun trackCurrentBalanceView() {
        analytics.trackInteraction(
            "bs_view",
            null,
            SCREEN_NAME,
            null,
            null,
            "exibiu",
            EVENT_LABEL_CURRENT_BALANCE
        )
    }

    private fun trackPartialBalanceView() {
        analytics.trackInteraction(
            "bs_view",
            null,
            SCREEN_NAME,
            null,
            null,
            "exibiu",
            EVENT_LABEL_PARTIAL_BALANCE
        )
    }

    /**
     * Screen path and labels sent with the bottom-sheet view interactions.
     */
    private companion object {
        const val SCREEN_NAME = "/valor-a-parcelar/saldo-parcial"
        const val EVENT_LABEL_CURRENT_BALANCE = "fatura_atual"
        const val EVENT_LABEL_PARTIAL_BALANCE = "parcelamento_saldo_parcial"
    }
}
