/*
 * Drives the installment-quantity screen: UI events arrive in handleEvent and become state updates
 * through reducer objects, one-shot effects, analytics calls and use-case flows launched in
 * viewModelScope. Typing a down payment validates it, and a request for options then loads
 * installment choices, filters them by the jump-cycle choice and stores them in state. The
 * selected option is recomputed by getSelectedPaymentOption after the down payment, the jump
 * cycle, the installment index or the loaded options change. Saving writes the chosen
 * installments, then either navigates to the insurance screen or saves the selected option before
 * navigating.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.FormattedPaymentOptionsModel
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.InstallmentQuantityOptionsModel
import br.com.cysanex.dalrolia.parcele.domain.usecase.CacheCleanupPaymentRangeUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentFlow
import br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity.DownPaymentValidator
import br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity.GetFormattedAmountPerInstallmentUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity.GetInstallmentsOptionsUseCase
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.parcele.ui.effect.QuantityOfInstallmentEffect
import br.com.cysanex.dalrolia.parcele.ui.event.QuantityOfInstallmentEvent
import br.com.cysanex.dalrolia.parcele.ui.state.QuantityOfInstallmentUiState
import javax.inject.Inject
import dalrolia.InstallmentFilter
import dalrolia.InstallmentToggleAction
import dalrolia.JumpCycleTracker
import dalrolia.UnitFlowProvider
import dalrolia.onError
import dalrolia.onSuccess
import dalrolia.orElse
import dalrolia.orFalse
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * cacheCleanupPaymentRange and getCurrentFlow are plain constructor parameters, not properties, so
 * only the init block can use them.
 */
class QuantityOfInstallmentsViewModel @Inject constructor(
    private val getInstallmentOptions: GetInstallmentsOptionsUseCase,
    private val savePaymentOptions: InstallmentToggleAction,
    private val downPaymentValidator: DownPaymentValidator,
    internal val getFormattedAmountPerInstallment: GetFormattedAmountPerInstallmentUseCase,
    private val analytics: JumpCycleTracker,
    private val paymentOptionsFilter: InstallmentFilter,
    cacheCleanupPaymentRange: CacheCleanupPaymentRangeUseCase,
    getCurrentFlow: GetCurrentFlow,
    private val saveSelectedPaymentOptionUseCase: UnitFlowProvider
) : BaseViewModel<QuantityOfInstallmentUiState, QuantityOfInstallmentEvent, QuantityOfInstallmentEffect>() {
    override fun getInitialState(): QuantityOfInstallmentUiState =
        QuantityOfInstallmentUiState()

    /**
     * BackPressed and ContinueClicked step the installment index by +1 and -1. DismissClicked is
     * also sent once from init at construction.
     */
    override fun handleEvent(event: QuantityOfInstallmentEvent) {
        when (event) {
            QuantityOfInstallmentEvent.DismissClicked -> {
                analytics.trackScreenView()
                requestInstallmentOptions()
            }

            QuantityOfInstallmentEvent.ReloadRequested -> saveData()

            QuantityOfInstallmentEvent.SubmitClicked -> requestInstallmentOptions()

            QuantityOfInstallmentEvent.HelpRequested -> {
                analytics.trackShowAllInstallmentsBottomSheet()
                setEffect { QuantityOfInstallmentEffect.ShowAllInstallments }
            }

            QuantityOfInstallmentEvent.ClearInput -> {
                analytics.trackJumpCycleBottomSheet()
                setEffect { QuantityOfInstallmentEffect.ShowJumpCycleInfos }
            }

            QuantityOfInstallmentEvent.BackPressed -> {
                // Example: with currentSelectedInstallment 2, this asks for index 3, and
                // onInstallmentsChanged ignores it when the options list has 3 or fewer entries.
                onInstallmentsChanged(currentState.installmentChooserModel.currentSelectedInstallment + 1)
            }

            QuantityOfInstallmentEvent.ContinueClicked -> {
                // At index 0 this asks for -1, which getOrNull rejects, so the state stays as it
                // is.
                onInstallmentsChanged(currentState.installmentChooserModel.currentSelectedInstallment - 1)
            }

            QuantityOfInstallmentEvent.CancelClicked -> {
                setEffect(ProvideGoBackEffect)
            }

            is QuantityOfInstallmentEvent.DownPaymentInputted -> {
                onDownPaymentChanged(event.downPayment)
            }

            is QuantityOfInstallmentEvent.InstallmentQuantitySelected -> {
                onInstallmentsChanged(event.quantity)
            }

            is QuantityOfInstallmentEvent.JumpCycleSelected -> {
                onJumpCycleSelected(event.isSelected)
            }

            is QuantityOfInstallmentEvent.OnNavigation -> {
                setEffect(NavigationEffectFromEvent(event))
            }
        }
    }

    /**
     * Without a selected payment option nothing is saved. The follow-up step runs only when the
     * save flow completes with no throwable.
     */
    private fun saveData() {
        val selectedPaymentOption = currentState
            .installmentChooserModel.selectedPaymentOption ?: return
        savePaymentOptions(
            selectedPaymentOption.installments,
            currentState.jumpCycleOptionsModel.isJumpCycleSelected ?: false,
            currentState.insurancePaymentOption
        ).onCompletion { throwable ->
            if (throwable == null) {
                // Without insurance, the chosen option is saved and navigation follows. With
                // insurance, the screen navigates to the insurance hiring route instead.
                if (!currentState.insurancePaymentOption) {
                    saveSelectedPaymentOption()
                } else setEffect({ QuantityOfInstallmentEffect.OnNavigation(SimulateRoute.HireInsuranceScreen.route) })
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Passes false to the use case and emits the navigation effect once for each value the flow
     * emits.
     */
    private suspend fun saveSelectedPaymentOption() {
        saveSelectedPaymentOptionUseCase(false).collect {
            setEffect(NavigationEffectProvider)
        }
    }

    private fun requestInstallmentOptions() {
        // Verifica se há um erro de validação no valor de entrada. Se houver, não inicia a coleta de dados.
        if (currentState.hasDownPaymentError.not()) {
            // Requests only when the down payment text differs from the previous one; an
            // unchanged text keeps the options already shown. Only when a validation error is
            // already set does control fall through and hasDownPaymentError stay true.
            if (currentState.downPaymentModel.previousDownPaymentFormatted !=
                currentState.downPaymentModel.downPaymentFormatted
            ) {
                // A downPaymentFormatted that is not a plain decimal number reaches the use case
                // as a null amount. onStart applies the loading reducer before the first emission.
                getInstallmentOptions(
                    GetInstallmentsOptionsUseCase.Params(
                        currentState.downPaymentModel.downPaymentFormatted.toBigDecimalOrNull(),
                        currentState.downPaymentModel.paymentDate
                    )
                ).onStart { updateUiState { RequestStartedReducer(it) } }
                    .onSuccess { model -> onSuccessfulRequest(model) }
                    .onError { error ->
                        analytics.trackError(error)
                        // The error is stored in errorParcele on top of the state produced by
                        // EnableSimulationRequest.
                        updateUiState { EnableSimulationRequest(it).copy(errorParcele = error) }
                    }.launchIn(viewModelScope)
            }
            // Skips the error flag below: the down payment passed validation.
            return
        }
        updateUiState { copy(hasDownPaymentError = true) }
    }

    private fun onSuccessfulRequest(model: InstallmentQuantityOptionsModel) {
        analytics.trackHasJumpCycleOption(model.jumpCycleOptionsModel.hasJumpCycleOptions)

        // A jump-cycle choice already in state is combined through orElse with
        // JumpCycleSelectedChecker's result for this response. orFalse then yields the Boolean
        // used by the filter and the reducer.
        val isJumpCycleSelected = currentState.jumpCycleOptionsModel.isJumpCycleSelected
            .orElse { JumpCycleSelectedChecker(model)() }
            .orFalse()
        // The filter gets the full list from the response plus the jump-cycle flag. The reducer
        // receives both the response and the filtered list.
        val filteredPaymentOptions = paymentOptionsFilter
            .filterWithoutInsuranceAndByJumpCycle(
                paymentOptions = model.paymentOptions,
                byJumpCycle = isJumpCycleSelected
            )
        updateUiState { SuccessfulRequestReducer(model, filteredPaymentOptions, isJumpCycleSelected)(it) }
        // Runs after the reducer, so the selection is read from the newly stored options.
        getSelectedPaymentOption()
    }

    private fun onInstallmentsChanged(newInstallments: Int) {
        // An index outside the available options leaves the state unchanged
        if (currentState.installmentChooserModel.paymentOptionsByInstallment.getOrNull(newInstallments) == null) return
        updateUiState { InstallmentsChangedReducer(newInstallments, this@QuantityOfInstallmentsViewModel)(it) }
        // Refreshes the selected option for the new index.
        getSelectedPaymentOption()
    }

    private fun onJumpCycleSelected(isJumpCycleSelected: Boolean) {
        // Filters currentState.paymentOptions again with the new flag on every toggle.
        val filteredPaymentOptions = paymentOptionsFilter.filterWithoutInsuranceAndByJumpCycle(
            paymentOptions = currentState.paymentOptions,
            byJumpCycle = isJumpCycleSelected
        )
        updateUiState { JumpCycleSelectedReducer(isJumpCycleSelected, filteredPaymentOptions, this@QuantityOfInstallmentsViewModel)(it) }
        getSelectedPaymentOption()
    }

    private fun onDownPaymentChanged(downPayment: String) {
        // Each input clears the selected option and reruns validation. Nothing is requested here,
        // so options reload only through requestInstallmentOptions. Example: an empty text sets
        // hasInputtedDownPaymentValue to false.
        updateUiState {
            copy(
                downPaymentModel = downPaymentModel.copy(downPaymentFormatted = downPayment),
                hasInputtedDownPaymentValue = downPayment.isNotEmpty(),
                hasDownPaymentError = downPaymentValidator(downPayment).not(),
                installmentChooserModel = installmentChooserModel.copy(
                    selectedPaymentOption = null
                )
            )
        }
        // Restores a selection when currentSelectedInstallment still points into
        // paymentOptionsByInstallment, replacing the null set above.
        getSelectedPaymentOption()
    }

    /**
     * At construction, this sends DismissClicked for the initial screen view and options request.
     * It also starts the cache cleanup and tracks each contract type emitted by the current-flow
     * use case.
     */
    init {
        sendEvent(QuantityOfInstallmentEvent.DismissClicked)
        cacheCleanupPaymentRange(Unit).launchIn(viewModelScope)
        getCurrentFlow.invoke().onEach { analytics.trackContractType(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Reads uiState.value and picks the option at currentSelectedInstallment. An out-of-range
     * index, such as -1 or the list size, clears the selection.
     */
    private fun getSelectedPaymentOption() {
        with(uiState.value) {
            val selectedPaymentOption = installmentChooserModel
                .paymentOptionsByInstallment
                .getOrNull(installmentChooserModel.currentSelectedInstallment)

            if (selectedPaymentOption != null) {
                updateUiState { SelectInstallmentOption(selectedPaymentOption)(it) }
            } else {
                updateUiState { ClearInstallmentSelection(it) }
            }
        }
    }

}
