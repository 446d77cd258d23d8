/*
 * Renders a deposit screen made of a loading overlay and then either an error modal or a list of
 * deposit options. DepositScreen first hands the caller's LoadingState and the view state's
 * isLoading flag to the overlay on every composition. It then chooses between the modal and the
 * option list using a remembered boolean. Each option row forwards one fixed DepositAction to
 * onUiEvent, so the caller's handler decides what a tap does.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.accountmanagement.deposit.mvi.DepositAction
import br.com.cysanex.dalrolia.accountmanagement.deposit.mvi.DepositViewState

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_container.AnnecyContentScaffold
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.utils.getAnnecyColors

@Composable
fun DepositScreen(
    onUiEvent: (DepositAction) -> Unit,
    uiState: DepositViewState,
    loadingState: LoadingState
) {
    // This runs before the branch, so the overlay gets the current isLoading value whichever
    // content is shown.
    LoadingState(loadingState, uiState)

    // remember keeps the flag across recompositions. It starts false, so the option list is what
    // renders until the flag becomes true.
    val showModal = remember { mutableStateOf(false) }

    if (showModal.isErrorVisible()) {
        ErrorModalComponent({})
    } else {
        AnnecyContentScaffold(header = {}, content = {
            ContentScreen(
                onUiEvent = onUiEvent,
            )
        })
    }
}

/**
 * This returns the flag's current value. Reading it during composition subscribes DepositScreen to
 * changes, so setting it to true recomposes the screen into the modal branch.
 */
private fun MutableState<Boolean>.isErrorVisible(): Boolean {
    return value
}

@Composable
private fun ContentScreen(
    onUiEvent: (DepositAction) -> Unit,
) {
    // The column fills the available height with the neutral background and stacks the rows from
    // the top-left.
    Column(
        modifier = Modifier
            .background(getAnnecyColors().neutralLight01)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row-to-action mapping exists only here. Reordering these rows or changing their
        // actions changes what the handler receives for each tap.
        AnnecyLists.Navigation(
            modifier = Modifier,
            headline = stringResource(R.string.deposit_cash_title),
            support = stringResource(R.string.deposit_cash_subtitle),
            imageLeft = AnnecyIcons.toPainter(AnnecyIcons.outline.cart),
            onClick = { onUiEvent(DepositAction.Initial) }
        )
        AnnecyLists.Navigation(
            modifier = Modifier,
            headline = stringResource(R.string.deposit_bill_title),
            support = stringResource(R.string.deposit_bill_subtitle),
            imageLeft = AnnecyIcons.toPainter(AnnecyIcons.filled.barcode),
            onClick = { onUiEvent(DepositAction.Dismiss) }
        )
        // This is the only one of the five rows passed isEnabled = false.
        AnnecyLists.Navigation(
            modifier = Modifier,
            headline = stringResource(R.string.deposit_bank_transfer_title),
            support = stringResource(R.string.deposit_bank_transfer_subtitle),
            imageLeft = AnnecyIcons.toPainter(AnnecyIcons.outline.payments),
            onClick = { onUiEvent(DepositAction.Retry) },
            isEnabled = false,
        )
        AnnecyLists.Navigation(
            modifier = Modifier,
            headline = stringResource(R.string.deposit_qrcode_title),
            support = stringResource(R.string.deposit_qrcode_subtitle),
            imageLeft = AnnecyIcons.toPainter(AnnecyIcons.outline.qrcode),
            onClick = { onUiEvent(DepositAction.Cancel) }
        )
        AnnecyLists.Navigation(
            modifier = Modifier,
            headline = stringResource(R.string.deposit_pix_title),
            support = stringResource(R.string.deposit_pix_subtitle),
            imageLeft = AnnecyIcons.toPainter(AnnecyIcons.outline.contentcopy),
            onClick = { onUiEvent(DepositAction.Reset) }
        )
    }
}

@Composable
private fun LoadingState(
    state: LoadingState,
    uiState: DepositViewState
) {
    // The loading flag and the message are set before ModalWithMessage is called, so the component
    // renders with the current values.
    state.handleLoading(uiState.isLoading)
    state.setTextMessage("Processando...")
    AnnecyLoading.ModalWithMessage(
        state = state,
        backgroundIsOverlay = true
    )
}
