package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.mvi.InvoiceViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.viewmodel.InvoiceViewModel
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Error card shown in place of the invoice when loading it failed; it lets the user reload.
@Composable
private fun InvoiceCardError(
    uiState: InvoiceViewState,
    viewModel: InvoiceViewModel
) {
    // Only the top corners are rounded, so the bottom edge of the background stays square.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = annecyColors.neutralLightPure,
                shape = RoundedCornerShape(
                    topStart = AnnecyDimens.spacingXXXS,
                    topEnd = AnnecyDimens.spacingXXXS
                )
            )
    ) {
        // The reference gets an empty constraint block, so the card has no constraints and
        // ConstraintLayout places it at the top-start corner.
        val errorInvoiceRef = createRef()

        // Tapping reload goes to the view model's reload(); the attempt count and exception come
        // from the current state.
        ErrorWithReloadCard(
            loadingAttempt = uiState.loadingAttempt,
            loadingException = uiState.loadingException,
            onReloadClick = { viewModel.reload() },
            isCompact = true,
            modifier = Modifier
                .constrainAs(errorInvoiceRef) {}
                .resourceId("errorInvoice")
        )
    }
}
