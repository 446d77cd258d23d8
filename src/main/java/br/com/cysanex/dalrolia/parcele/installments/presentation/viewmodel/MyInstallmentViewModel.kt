/*
 * Drives the pending-installments screen. Each DefaultEvent runs the pending-installments use case
 * as a flow in viewModelScope and sets isLoading while it runs. It then stores either the error or
 * the returned installments in state, and reports the outcome to the analytics tracker.
 * OnClickNavigation events are tracked and turned into a Navigate effect with the same route.
 */
package br.com.cysanex.dalrolia.parcele.installments.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.parcele.domain.usecase.PendingInstallmentsUseCaseBase
import br.com.cysanex.dalrolia.parcele.installments.presentation.effect.MyInstallmentEffect
import br.com.cysanex.dalrolia.parcele.installments.presentation.event.MyInstallmentEvent
import br.com.cysanex.dalrolia.parcele.installments.presentation.state.MyInstallmentState
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.BaseViewModel
import dalrolia.CreditCardStatusHolder
import javax.inject.Inject
import dalrolia.SimulateTracker
import dalrolia.onError
import dalrolia.onSuccess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MyInstallmentViewModel @Inject constructor(
    private val pendingInstallments: PendingInstallmentsUseCaseBase,
    private val analytics: SimulateTracker,
    private val creditCardStatusInfo: CreditCardStatusHolder,
) : BaseViewModel<MyInstallmentState, MyInstallmentEvent, MyInstallmentEffect>() {

    override fun getInitialState(): MyInstallmentState =
        MyInstallmentState()

    override fun handleEvent(event: MyInstallmentEvent) {
        when (event) {
            is MyInstallmentEvent.DefaultEvent -> {
                // Every DefaultEvent starts a separate collection of the flow.
                pendingInstallments(Unit)
                    .onStart { updateUiState { uiState.value.copy(isLoading = true, errorParcele = null) } }
                    .onCompletion { updateUiState { uiState.value.copy(isLoading = false) } }
                    .onError { error ->
                        analytics.trackError(error)
                        updateUiState { uiState.value.copy(errorParcele = error) }
                    }
                    .onSuccess { data ->
                        analytics.trackScreen(
                            data.hasOthersInstallmentsActive == true,
                            cardStatus(),
                        )
                        updateUiState { uiState.value.copy(installments = data) }
                    }
                    .launchIn(viewModelScope)
            }

            is MyInstallmentEvent.OnClickNavigation -> {
                analytics.trackClickSimulate(event.route)
                setEffect { MyInstallmentEffect.Navigate(event.route) }
            }
        }
    }

    /**
     * Returns null when the holder has no status info.
     */
    fun cardStatus(): String? = creditCardStatusInfo.creditCardStatusInfo?.cardStatus
}
