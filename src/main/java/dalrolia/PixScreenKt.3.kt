package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.parcele.pix.presentation.state.MyPixState
import com.ds.annecy.core_components.annecy_buttons.GroupOrientation
import com.ds.annecy.core_components.annecy_drawer.container.AnnecyOverlay
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterButtonGroup

/**
 * Full-page error modal whose visibility follows the caller's OverlayState. The primary button
 * retries and the secondary switches to slip payment.
 */
@Composable
fun ErrorStateQR(
    state: OverlayState,
    onCloseClicked: () -> Unit,
    onChangeToSlipPaymentClicked: () -> Unit,
    isRouteMySimulation: Boolean,
    onTryAgain: () -> Unit
) {
    // The remember calls key each wrapper lambda on its callback, so the footer keeps the same
    // action instances across recompositions and rebuilds them only when a new callback is passed.
    AnnecyOverlay(
        overlayState = state,
        content = {
            AnnecyModals.FullPage(
                showCloseButton = true,
                topContent = {
                    ErrorStateContent(isRouteMySimulation = isRouteMySimulation)
                },
                footerOptions = FooterButtonGroup(
                    labelButtonPrimary = stringResource(
                        StringResourceIds.ParceleStrings.parcele_installment_emptyState_title_pix_button_try_again
                    ),
                    labelButtonSecondary = stringResource(
                        StringResourceIds.ParceleStrings.parcele_installment_emptyState_title_pix_button_update_to_payment
                    ),
                    orientation = GroupOrientation.Vertical,
                    onActionPrimary = remember(onTryAgain) { { onTryAgain() } },
                    onActionSecondary = remember(onChangeToSlipPaymentClicked) { { onChangeToSlipPaymentClicked() } }
                ),
                onCloseClicked = onCloseClicked
            )
        }
    )
}

/**
 * Reading value during composition subscribes the caller, so it recomposes whenever the Pix state
 * changes.
 */
private fun readPixState(state: State<MyPixState>): MyPixState {
    return state.value
}
