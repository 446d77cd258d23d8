/*
 * Drives the prepay-installment quantity screen. It loads an installment, requests simulations for
 * that installment's remaining installments, and keeps one simulation selected according to the
 * chosen quantity. Every screen action goes through dispatch, which either updates the shared
 * InstallmentQuantityState by copying uiState.value or emits a one-off screen result. An
 * installment must be loaded first, because simulate fills the simulations list that quantity
 * changes and confirmation depend on. Analytics calls run on screen display, on errors and on each
 * branch that emits a result.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Installment
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.InstallmentCategory
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PrepaySimulation
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Simulation
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.SimulationData
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetInstallmentUseCase
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.SetSelectedSimulationUseCase
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.SimulationUseCase
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.action.InstallmentQuantityAction
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.result.InstallmentQuantityResult
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.state.InstallmentQuantityState
import br.com.cysanex.dalrolia.prepayInstallment.navigation.route.PrepayInstallmentsRoute
import javax.inject.Inject
import dalrolia.PrepayInstallmentQuantityTracker
import dalrolia.onError
import dalrolia.onSuccess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PrepayInstallmentQuantityViewModel @Inject constructor(
    private val getInstallmentUseCase: GetInstallmentUseCase,
    private val simulationUseCase: SimulationUseCase,
    private val setSelectedSimulationUseCase: SetSelectedSimulationUseCase,
    private val analytics: PrepayInstallmentQuantityTracker
) : BaseViewModel<InstallmentQuantityState, InstallmentQuantityAction, InstallmentQuantityResult>() {

    /**
     * The screen view is tracked once per view model instance, when it is constructed.
     */
    init {
        analytics.trackScreen()
    }

    /**
     * This is a getter, so each read builds a new default state rather than returning a stored
     * one.
     */
    override val initialState: InstallmentQuantityState get() = InstallmentQuantityState()

    override fun dispatch(action: InstallmentQuantityAction) {
        when (action) {
            is InstallmentQuantityAction.GetInstallment -> {
                // The loading flag set here is cleared only by this flow's error branch or by the
                // completion of simulate's flow.
                getInstallmentUseCase(action.installmentId).onStart {
                    updateUiState(uiState.value.copy(isLoading = true, error = null))
                }.onSuccess {
                    updateUiState(uiState.value.copy(installment = it))
                    // Simulation starts only after the installment is stored, so isPersonalCredit
                    // and trackContractType can read it later.
                    simulate(it)
                }.onError {
                    analytics.trackError(it)
                    updateUiState(uiState.value.copy(isLoading = false, error = it))
                }.launchIn(viewModelScope)
            }

            is InstallmentQuantityAction.SelectQuantity -> {
                // Lowers quantity by one and selects the simulation again. There is no lower bound
                // here, so going from 1 to 0 makes the lookup miss and sets SimulationNotFound.
                updateUiState(uiState.value.copy(quantity = uiState.value.quantity - 1))
                findSelectedSimulation(uiState.value.simulations)
            }

            is InstallmentQuantityAction.IncreaseQuantity -> {
                // Raises quantity by one with no upper bound. Once quantity exceeds the number of
                // simulations, the lookup clears selectedSimulation and sets an error.
                updateUiState(uiState.value.copy(quantity = uiState.value.quantity + 1))
                findSelectedSimulation(uiState.value.simulations)
            }

            is InstallmentQuantityAction.RemoveQuantity -> {
                analytics.trackInstallmentStatusBottomSheet()
                emitScreenResult(InstallmentQuantityResult.NoneResult)
            }

            is InstallmentQuantityAction.ConfirmQuantity -> {
                // Reading the value into a local lets the null check smart-cast it for the call
                // below.
                val selectedSimulation = uiState.value.selectedSimulation
                if (selectedSimulation != null) {
                    // The current quantity and the selected simulation are saved together. A
                    // screen result is emitted only after this flow reports success.
                    setSelectedSimulationUseCase(
                        SimulationData(
                            quantity = uiState.value.quantity,
                            simulation = selectedSimulation
                        )
                    ).onSuccess {
                        // Personal-credit installments emit UnknownResult for the limit bottom
                        // sheet instead of navigating straight to the summary.
                        if (isPersonalCredit()) {
                            analytics.trackLimitBottomSheet()
                            emitScreenResult(InstallmentQuantityResult.UnknownResult)
                        } else {
                            trackContractType()
                            emitScreenResult(InstallmentQuantityResult.OnNavigate(PrepayInstallmentsRoute.PrepayInstallmentSummary.route))
                        }
                    }.launchIn(viewModelScope)
                } else {
                    // Confirming with no selected simulation shows an error instead of saving
                    // anything.
                    updateUiState(uiState.value.copy(error = PrepayInstallmentError.SimulationNotFound))
                }
            }

            is InstallmentQuantityAction.ResetQuantity -> {
                // Emits the same summary route as the non-personal-credit branch of confirmation,
                // and tracks the contract type first.
                trackContractType()
                analytics.trackLimitBottomSheetInteraction()
                emitScreenResult(InstallmentQuantityResult.OnNavigate(PrepayInstallmentsRoute.PrepayInstallmentSummary.route))
            }
        }
    }

    private fun simulate(installment: Installment) {
        val simulation = PrepaySimulation(
            remainingInstallments = installment.remainingInstallment,
            installmentId = installment.id
        )
        // onCompletion clears the loading flag whether the simulation succeeds or fails.
        simulationUseCase(simulation)
            .onStart {
                updateUiState(uiState.value.copy(isLoading = true))
            }
            .onCompletion {
                updateUiState(uiState.value.copy(isLoading = false))
            }
            .onSuccess {
                // remainingInstallment is set from the number of simulations returned, so five
                // simulations give 5.
                updateUiState(uiState.value.copy(simulations = it, remainingInstallment = it.size))
                // Uses the current quantity, so a quantity chosen earlier still applies when
                // simulations are reloaded.
                findSelectedSimulation(simulations = it)
            }
            .onError {
                analytics.trackError(it)
                updateUiState(uiState.value.copy(error = it))
            }.launchIn(viewModelScope)
    }

    /**
     * Maps quantity to a list position. For example, with four simulations, quantity 3 selects the
     * third one, while quantity 5 finds nothing. In that case the selection is cleared, so
     * confirmation cannot save an outdated simulation.
     */
    private fun findSelectedSimulation(simulations: List<Simulation>) {
        // quantity counts from 1, the list index from 0
        val selectedSimulation = simulations.getOrNull(uiState.value.quantity - 1)
        if (selectedSimulation != null) {
            updateUiState(uiState.value.copy(selectedSimulation = selectedSimulation))
        } else {
            updateUiState(uiState.value.copy(selectedSimulation = null, error = PrepayInstallmentError.SimulationNotFound))
        }
    }

    /**
     * If no installment is loaded, the check returns false, so the flow treats it as not personal
     * credit.
     */
    private fun isPersonalCredit(): Boolean =
        uiState.value.installment?.category == InstallmentCategory.PERSONAL_CREDIT

    private fun trackContractType() {
        // Nothing is tracked until an installment has been loaded.
        uiState.value.installment?.let {
            analytics.trackContractType(it.category.tag)
        }
    }
}
