package dalrolia

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PrepayPaymentMethod
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.action.PaymentMethodAction
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.screens.PixBottomSheet
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.screens.PrepayInstallmentPaymentMethodContent
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.screens.SingleBillBottomSheet
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel.PrepayInstallmentPaymentMethodViewModel
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.rememberLoadingState

/**
 * Payment method step of the prepayment. Once the hire succeeds the success page (code to copy or
 * share) covers the screen; closing it ends the flow.
 */
@Composable
fun PrepayInstallmentPaymentMethodScreen(
    viewModel: PrepayInstallmentPaymentMethodViewModel = hiltViewModel(),
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle().value
    val context = LocalContext.current
    val bankSlipOverlay = rememberOverlayState()
    val pixOverlay = rememberOverlayState()
    val loadingState = rememberLoadingState()
    val appState = LocalAppState.current

    LaunchedEffect(Unit) { appState.changeStep(4) }

    loadingState.setTextMessage(
        stringResource(
            if (state.selectedOption?.method == PrepayPaymentMethod.PIX) R.string.prepay_installment_payment_method_pix_loading
            else R.string.prepay_installment_payment_method_slip_loading
        )
    )
    loadingState.handleLoading(state.isLoading)

    PrepayInstallmentPaymentMethodContent(state = state, onAction = viewModel::dispatch)
    AnnecyLoading.ModalWithMessage(state = loadingState)

    SingleBillBottomSheet(bankSlipOverlay) { viewModel.dispatch(PaymentMethodAction.ConfirmAction) }
    PixBottomSheet(pixOverlay) { viewModel.dispatch(PaymentMethodAction.ConfirmAction) }

    ErrorComponent(
        error = state.error,
        onClickClose = { (context as? Activity)?.finish() },
        onTryAgain = { viewModel.dispatch(PaymentMethodAction.DismissAction) },
    )

    SuccessPrepayInstallmentComponent(
        anticipation = state.anticipation,
        onCloseClicked = { (context as? Activity)?.finish() },
        onCopyClicked = { viewModel.dispatch(PaymentMethodAction.CopyToClipboard(it)) },
        onSharedClicked = { viewModel.dispatch(PaymentMethodAction.Share(it)) },
    )

    LaunchedEffect(viewModel.screen) {
        viewModel.screen.collect(PaymentResultCollector(bankSlipOverlay, pixOverlay, context))
    }
}
