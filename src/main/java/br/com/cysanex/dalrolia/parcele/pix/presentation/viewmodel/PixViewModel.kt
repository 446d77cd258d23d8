package br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsPaymentType
import br.com.cysanex.dalrolia.parcele.domain.usecase.FetchInstallmentPaymentInformationUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentFlow
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentSimulationInfo
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetHasInsuranceDisplayed
import br.com.cysanex.dalrolia.parcele.domain.usecase.HireInstallmentUseCase
import br.com.cysanex.dalrolia.parcele.model.PaymentOptionsEnum
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulationsRoute
import br.com.cysanex.dalrolia.parcele.pix.presentation.effect.MyPixEffect
import br.com.cysanex.dalrolia.parcele.pix.presentation.event.MyPixEvent
import br.com.cysanex.dalrolia.parcele.pix.presentation.state.MyPixState
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.BaseViewModel
import dalrolia.ProductInfoTracker
import dalrolia.onError
import dalrolia.onSuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Pix down payment: hires the simulation (or, from My simulations, asks for the payment again) and
 * shows the Pix QR code and copy-and-paste code.
 */
class PixViewModel @Inject constructor(
    private val fetchInstallmentPaymentInformationUseCase: FetchInstallmentPaymentInformationUseCase,
    private val hireInstallmentUseCase: HireInstallmentUseCase,
    private val analytics: ProductInfoTracker,
    private val getCurrentSimulationInfo: GetCurrentSimulationInfo,
    private val getCurrentFlow: GetCurrentFlow,
    private val getHasInsuranceDisplayed: GetHasInsuranceDisplayed,
) : BaseViewModel<MyPixState, MyPixEvent, MyPixEffect>() {

    override fun getInitialState() = MyPixState()

    override fun handleEvent(event: MyPixEvent) {
        when (event) {
            is MyPixEvent.Initial -> {
                updateUiState { PixViewModelHandleEvent1(event)(it) }
                if (event.isRouteMySimulation) fetchReloadData() else fetchData()
                getCurrentSimulationInfo(event.isRouteMySimulation).onEach { option ->
                    updateUiState { PixViewModelHandleEvent21(option)(it) }
                }.launchIn(viewModelScope)
            }

            is MyPixEvent.OnClickNavigation -> setEffect(PixViewModelHandleEvent3(event))

            // Sent when the code is copied.
            MyPixEvent.Loading -> analytics.trackCopyClicked(currentState.isRouteMySimulation)

            // Pays with a bank slip instead.
            MyPixEvent.Refresh -> setEffect {
                analytics.trackChangePaymentOptionClicked(currentState.isRouteMySimulation)
                MyPixEffect.Navigate(SimulationsRoute.BankSlipSimulationFlow.route)
            }

            is MyPixEvent.OnTryAgainClicked -> {
                analytics.trackTryAgainClicked(event.isRouteMySimulation)
                fetchReloadData()
            }

            MyPixEvent.Dismiss -> fetchReloadData()
        }
    }

    private fun fetchData() {
        hireInstallmentUseCase(PaymentOptionsEnum.PARCELE_PIX)
            .onStart { updateUiState { PixViewModelFetchData11(it) } }
            .onCompletion { updateUiState { PixViewModelFetchData21(it) } }
            .onError { error ->
                analytics.trackError(error)
                updateUiState { PixViewModelFetchData31(error)(it) }
            }
            .onSuccess { result ->
                // Without a Pix code in the answer the "QR code not generated" overlay opens.
                if (result.pix != null) {
                    updateUiState { PixViewModelFetchData411(result)(it) }
                } else {
                    updateUiState { PixViewModelFetchData422(it) }
                }
                trackResult(result)
            }
            .launchIn(viewModelScope)
    }

    private fun fetchReloadData() {
        fetchInstallmentPaymentInformationUseCase(PaymentOptionsEnum.PARCELE_PIX)
            .onStart { updateUiState { PixViewModelFetchReloadData11(it) } }
            .onCompletion { updateUiState { PixViewModelFetchReloadData21(it) } }
            .onError { error ->
                analytics.trackError(error)
                updateUiState { PixViewModelFetchReloadData31(error)(it) }
            }
            .onSuccess { result ->
                if (result.pix != null) {
                    updateUiState { PixViewModelFetchReloadData411(result)(it) }
                } else {
                    updateUiState { PixViewModelFetchReloadData422(it) }
                }
                trackResult(result)
            }
            .launchIn(viewModelScope)
    }

    private suspend fun trackResult(result: InstallmentsPaymentType) {
        val isRouteMySimulation = currentState.isRouteMySimulation
        if (result.pix == null) {
            analytics.trackErrorScreen(isRouteMySimulation)
        } else {
            analytics.trackSuccessScreen(isRouteMySimulation)
            currentState.currentOption?.let {
                analytics.trackProductInfo(it, getCurrentFlow().first(), isRouteMySimulation)
            }
        }
    }
}
