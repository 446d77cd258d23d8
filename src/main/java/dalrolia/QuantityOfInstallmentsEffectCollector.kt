package dalrolia

import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController

import br.com.cysanex.dalrolia.parcele.ui.effect.QuantityOfInstallmentEffect
import br.com.cysanex.dalrolia.parcele.ui.state.QuantityOfInstallmentUiState
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.QuantityOfInstallmentsViewModel

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each effect to navigation, an overlay, or a simulation. Any other effect is ignored.
 */
class QuantityOfInstallmentsEffectCollector(
    private val onNavigation: (String) -> Unit,
    private val overlayStateShowAllInstallments: OverlayState,
    private val overlayStateShowJumpCycleInfos: OverlayState,
    private val keyboardController: SoftwareKeyboardController,
    private val viewModel: QuantityOfInstallmentsViewModel,
    private val uiState: State<QuantityOfInstallmentUiState>
) : FlowCollector<QuantityOfInstallmentEffect> {
    override suspend fun emit(value: QuantityOfInstallmentEffect) {
        // Effects with data are matched by type. The ShowJumpCycleInfos and Simulate singletons
        // are matched by equality.
        if (value is QuantityOfInstallmentEffect.OnNavigation) {
            onNavigation(value.route)
        } else if (value is QuantityOfInstallmentEffect.ShowAllInstallments) {
            overlayStateShowAllInstallments.display()
        } else if (value == QuantityOfInstallmentEffect.ShowJumpCycleInfos) {
            overlayStateShowJumpCycleInfos.display()
        } else if (value == QuantityOfInstallmentEffect.Simulate) {
            // The state is read when the effect arrives, not when the collector is built.
            val state = uiState.value
            // Simulate does nothing until a down payment value has been entered.
            if (state.hasInputtedDownPaymentValue) {
                simulate(
                    keyboardController,
                    viewModel::sendEvent
                )
            }
        }
    }
}
