package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.parcele.ui.state.BankSlipUiState
import com.ds.annecy.core_components.annecy_buttons.GroupOrientation
import com.ds.annecy.core_components.annecy_drawer.container.AnnecyOverlay
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterButtonGroup

@Composable
fun ModalErrorBankSlip(
    state: OverlayState,
    isRouteMySimulation: Boolean,
    isPixEnabled: Boolean,
    onCloseClicked: () -> Unit,
    onTryAgain: () -> Unit,
    onChangeToPixClicked: () -> Unit,
) {
    // Whether the modal is shown follows the given OverlayState; this function only describes what
    // it contains.
    AnnecyOverlay(
        state = state
    ) {
        // The footer handlers are remembered per callback, so they are rebuilt only when a
        // different onTryAgain or onChangeToPixClicked instance is passed.
        AnnecyModals.FullPage(
            isDragToClose = true,
            footerButtonGroup = FooterButtonGroup(
                leftLabel = stringResource(
                    Resources.StringIds.parcele_installment_emptyState_title_pix_button_try_again
                ),
                // The second button only gets a label when Pix is available
                centerLabel = if (isPixEnabled)
                    stringResource(
                        Resources.StringIds.parcele_installment_emptyState_title_bankslip_button_update_to_payment
                    ) else "",
                orientation = GroupOrientation.Vertical,
                onLeftClick = remember(onTryAgain) { { onTryAgain() } },
                onCenterClick = remember(onChangeToPixClicked) { { onChangeToPixClicked() } }
            ),
            onClose = onCloseClicked
        ) {
            // The body depends on whether the flow arrived through the my-simulation route.
            ModalErrorBankSlipContent(isRouteMySimulation = isRouteMySimulation)
        }
    }
}

/**
 * Reading value during composition subscribes the caller to this State, so it recomposes whenever
 * the bank slip UI state changes.
 */
private fun State<BankSlipUiState>.getUiState(): BankSlipUiState = this.value
