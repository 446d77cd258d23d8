package dalrolia

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Anticipation

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_drawer.container.AnnecyOverlay
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_notification.rememberToastState
import com.ds.annecy.core_components.utils.annecyColors

// Success screen for a prepay installment: its overlay, toast, header, body and footer.

@Composable
fun SuccessPrepayInstallmentComponent(
    anticipation: Anticipation?,
    onCloseClicked: () -> Unit,
    onCopyClicked: (String) -> Unit,
    onSharedClicked: (String) -> Unit
) {
    val scrollState = rememberScrollState()
    val overlayState = rememberOverlayState()
    val toastState = rememberToastState()
    // Keyed on anticipation, so this reruns whenever it changes: null hides the overlay, any value
    // shows it. The overlay is composed only when non-null, so this keeps its state in step.
    LaunchedEffect(anticipation) {
        if (anticipation == null) {
            overlayState.hide()
        } else {
            overlayState.display()
        }
    }
    // The overlay is only composed once an anticipation is available.
    anticipation?.let { current ->
        AnnecyOverlay(overlayState = overlayState) {
            // System back calls onCloseClicked only while the overlay is composed.
            BackHandler {
                onCloseClicked()
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(annecyColors.neutralLight01)
            ) {
                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                    AnnecyHeaderFlow(
                        title = stringResource(id = PrepayInstallmentStringIds.prepay_advance_title),
                        painter = with(AnnecyIcons) { outline.close.toPainter() },
                        showIcon = true,
                        onBackClicked = onCloseClicked
                    )
                    // Placed in the header's Box, so the toast is drawn over the header.
                    CopyToast(
                        toastState,
                        stringResource(id = PrepayInstallmentStringIds.prepay_installment_payment_bankslip_code_copied)
                    )
                }

                // weight(1f) gives this column the height left over after the header and footer,
                // so only the middle scrolls and the footer stays at the bottom.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(scrollState),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Header(current)
                    TransactionDetailContent(current)
                    InfoContent(anticipation)
                }

                Footer(
                    anticipation,
                    onCloseClicked,
                    { code ->
                        onCopyClicked(code)
                        // The toast follows the copy callback, so it shows after every footer
                        // copy.
                        toastState.show()
                    },
                    onSharedClicked
                )
            }
        }
    }
}
