package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.bottomsheet.AnnecyBottomSheet

// Bottom sheet shown for the installment current invoice: a header, a content with the message and
// status link, and a footer with the primary and secondary buttons.
@Composable
private fun InstallmentCurrentInvoiceBottomSheet(
    state: OverlayState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onShowStatus: () -> Unit
) {
    // stringResource is composable, so every text is resolved here in the composable body and
    // passed to the sheet sections as plain strings.
    val headerTitle = stringResource(
        PrepayInstallmentStringIds.prepay_installment_summary_prepay_installment_current_invoice_title
    )
    val dialogMessage = stringResource(
        PrepayInstallmentStringIds.prepay_installment_summary_prepay_installment_current_invoice_message
    )
    val primaryButton = stringResource(
        PrepayInstallmentStringIds.prepay_installment_summary_prepay_installment_current_invoice_positive_button
    )
    val secondaryButton = stringResource(
        PrepayInstallmentStringIds.prepay_installment_summary_prepay_installment_current_invoice_negative_button
    )
    val checkStatus = stringResource( PrepayInstallmentStringIds.prepay_installment_quantity_screen_check_status_link)

    // Dismissing the sheet only hides it through the shared state. None of the click callbacks
    // run, so callers can't tell a dismissal apart from the sheet never being answered.
    AnnecyBottomSheet(
        modifier = Modifier,
        anchorState = state,
        onDismissRequest = { state.hide() }
    ) {
        header(headerTitle, false)

        contentBased {
            InstallmentSummaryColumnContent(
                message = dialogMessage,
                installmentStatus = checkStatus,
                onShowStatus = onShowStatus
            )
        }

        footer(true) {
            // The buttons get the same overlay state the sheet is anchored to, along with both
            // click callbacks.
            InstallmentButtonsContent(
                primaryButtonText = primaryButton,
                secondaryButtonText = secondaryButton,
                onPrimaryClick = onPrimaryClick,
                overlayState = state,
                onSecondaryClick = onSecondaryClick
            )
        }
    }
}
