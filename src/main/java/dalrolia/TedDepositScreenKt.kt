package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.mvi.TedDepositAction
import br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.mvi.TedDepositViewState
import br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.ui.model.TEDInfoModel

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_container.AnnecyContentScaffold
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * TED details of the account: each row copies its own value (the activity answers each action
 * with one clipboard copy), the button copies all of them, back closes the screen.
 */
@Composable
fun TedDepositScreen(
    onUiEvent: (TedDepositAction) -> Unit,
    uiState: TedDepositViewState,
    loadingState: LoadingState,
    screenModel: TEDInfoModel
) {
    loadingState.handleLoading(uiState.isLoading)
    AnnecyLoading.ModalWithMessage(state = loadingState)

    AnnecyContentScaffold(
        header = {
            AnnecyHeaderFlow(
                title = stringResource(R.string.ted_deposit_info),
                leftIconIsVisible = true,
                leftClick = TedDepositCancelDispatcher(onUiEvent),
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .background(getAnnecyColors().neutralLight01)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TedDepositRow(R.string.ted_deposit_bank, "${screenModel.bankNumber} - ${screenModel.bankName}") {
                    onUiEvent(TedDepositAction.Reset)
                }
                TedDepositRow(R.string.ted_deposit_agency, screenModel.agency) {
                    onUiEvent(TedDepositAction.Confirm)
                }
                TedDepositRow(R.string.ted_deposit_account, screenModel.account) {
                    onUiEvent(TedDepositAction.Submit)
                }
                AnnecyButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AnnecyDimens.spacingXXXS),
                    text = stringResource(R.string.ted_deposit_copy_all_data),
                    onClick = TedDepositRetryDispatcher(onUiEvent),
                )
            }
        }
    )
}

@Composable
private fun TedDepositRow(label: Int, value: String, onClick: () -> Unit) {
    AnnecyLists.Navigation(
        modifier = Modifier,
        headline = stringResource(label),
        support = value,
        iconRight = AnnecyIcons.toPainter(AnnecyIcons.outline.contentcopy),
        onClick = onClick,
    )
}
