/*
 * Runs a contracted-installment screen by sending an Abort event when it is built, which hires an
 * installment with an unknown payment option, and by reporting each contract type the current-flow
 * source emits. The hire flow's start, completion, error and success set the loading and error
 * fields of the UI state and go to analytics. Navigation events become navigation effects, and
 * both flows run in viewModelScope.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentFlow
import br.com.cysanex.dalrolia.parcele.domain.usecase.HireInstallmentUseCase
import br.com.cysanex.dalrolia.parcele.model.PaymentOptionsEnum
import br.com.cysanex.dalrolia.parcele.ui.effect.ContractedEffect
import br.com.cysanex.dalrolia.parcele.ui.event.ContractedEvent
import br.com.cysanex.dalrolia.parcele.ui.state.ContractedUiState
import dalrolia.ContractTypeTracker
import javax.inject.Inject
import dalrolia.onError
import dalrolia.onSuccess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ContractedViewModel @Inject constructor(
    private val analytics: ContractTypeTracker,
    private val hireInstallmentUseCase: HireInstallmentUseCase,
    getCurrentFlow: GetCurrentFlow
) : BaseViewModel<ContractedUiState, ContractedEvent, ContractedEffect>() {

    init {
        sendEvent(ContractedEvent.Abort)

        getCurrentFlow.invoke()
            .onEach { contractType ->
                analytics.trackContractType(contractType)
            }
            .launchIn(viewModelScope)
    }

    override fun getInitialState() = ContractedUiState()

    override fun handleEvent(event: ContractedEvent) {
        if (event == ContractedEvent.Abort) {
            hireInstallmentUseCase(PaymentOptionsEnum.PARCELE_UNKNOWN)
                .onStart {
                    // Clears any earlier error so that a new attempt shows only the loading state.
                    updateUiState { copy(isLoading = true, error = null) }
                }
                .onCompletion {
                    // onCompletion runs after success, failure or cancellation, so loading is
                    // turned off in every case.
                    updateUiState { copy(isLoading = false) }
                }
                .onError { parcele ->
                    analytics.trackError(parcele)
                    updateUiState { copy(error = parcele) }
                }.onSuccess {
                    analytics.trackScreenView()
                    updateUiState { copy(error = null) }
                }.launchIn(viewModelScope)
        } else if (event is ContractedEvent.OnNavigation) {
            // The route is passed on unchanged as an effect and is not stored in the UI state.
            setEffect { ContractedEffect.OnNavigation(event.route) }
        }
    }
}
