package dalrolia

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.ValueWithCurrency
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.action.InstallmentQuantityAction
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.result.InstallmentQuantityResult
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.screens.prepayInstallmentQuantityLambda1
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.state.InstallmentQuantityState
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel.PrepayInstallmentQuantityViewModel
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonStepper
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_fixedbar.AnnecyFixedBar
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Step 2 of the prepayment: how many of the remaining installments to prepay, with the prepaid
 * amount and discount of that choice. installmentId null means the installment chosen earlier.
 */
@Composable
fun PrepayInstallmentsQuantityScreen(
    onNavigation: (String) -> Unit,
    installmentId: String? = null,
    viewModel: PrepayInstallmentQuantityViewModel = hiltViewModel(),
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle().value
    val context = LocalContext.current
    val statusOverlay = rememberOverlayState()
    val limitOverlay = rememberOverlayState()
    val appState = LocalAppState.current

    LaunchedEffect(Unit) {
        appState.changeStep(2)
        viewModel.dispatch(InstallmentQuantityAction.GetInstallment(installmentId))
    }

    LaunchedEffect(viewModel.screen) {
        viewModel.screen.collect { result ->
            when (result) {
                is InstallmentQuantityResult.OnNavigate -> onNavigation(result.route)
                InstallmentQuantityResult.NoneResult -> statusOverlay.display()
                InstallmentQuantityResult.UnknownResult -> limitOverlay.display()
            }
        }
    }

    PrepayInstallmentsQuantityContent(state = state, onAction = viewModel::dispatch)

    InstallmentStatusBottomSheet(
        overlayState = statusOverlay,
        installments = state.installment?.installmentsData.orEmpty(),
    )
    LimitInfoBottomSheet(limitOverlay) { viewModel.dispatch(InstallmentQuantityAction.ResetQuantity) }

    ErrorComponent(
        error = state.error,
        onClickClose = { (context as? Activity)?.finish() },
        onTryAgain = { viewModel.dispatch(InstallmentQuantityAction.GetInstallment(installmentId)) },
    )
}

@Composable
private fun PrepayInstallmentsQuantityContent(
    state: InstallmentQuantityState,
    onAction: (InstallmentQuantityAction) -> Unit,
) {
    val simulation = state.selectedSimulation
    val prepayValue = simulation?.getPrepayInstallmentTotalValue().formatted()
    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())
                .padding(horizontal = AnnecyDimens.spacingXXXS),
            verticalArrangement = Arrangement.Top,
        ) {
            PrepayInstallmentStepIndicator(
                modifier = Modifier.padding(top = AnnecyDimens.spacingXXS),
                stepText = stringResource(R.string.prepay_installment_step, 2, 4),
                isLoading = state.isLoading,
                title = stringResource(R.string.prepay_installment_quantity_screen_title),
            )
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))
            state.installment?.let { AnnecyBody(text = it.description) }
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    AnnecyTextCaption(text = stringResource(R.string.prepay_installment_quantity_screen_installments_quantity))
                    AnnecyHeading(
                        text = state.quantity.toString(),
                        type = HeadingType.MD,
                        modifier = Modifier.resourceId("txtPrepayInstallmentQuantity"),
                    )
                }
                AnnecyButtonStepper(
                    plusContentDescription = stringResource(R.string.prepay_installment_acessibility_increase_button),
                    minusContentDescription = stringResource(R.string.prepay_installment_acessibility_decrease_button),
                    enablePlusButton = !state.isLoading && state.quantity < state.remainingInstallment,
                    enableMinusButton = !state.isLoading && state.quantity > 1,
                    onButtonPlusClicked = { onAction(InstallmentQuantityAction.IncreaseQuantity) },
                    onButtonMinusClicked = { onAction(InstallmentQuantityAction.SelectQuantity) },
                )
            }
            ValueLine(
                stringResource(R.string.prepay_installment_quantity_screen_installments_value),
                simulation?.getInstallmentTotalValue().formatted(),
            )
            ValueLine(stringResource(R.string.prepay_installment_quantity_screen_installment_discount_value), simulation?.getDiscount().formatted())
            ValueLine(stringResource(R.string.prepay_installment_quantity_screen_installment_prepay_value), prepayValue)
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
            AnnecyTextCaption(text = stringResource(R.string.prepay_installment_quantity_screen_check_status))
            AnnecyLink(
                modifier = Modifier.resourceId("lnkCheckInstallmentStatus"),
                text = stringResource(R.string.prepay_installment_quantity_screen_check_status_link),
                url = null,
                onClick = { onAction(InstallmentQuantityAction.RemoveQuantity) },
            )
        }
        AnnecyFixedBar(
            headline = stringResource(R.string.prepay_installment_quantity_screen_installment_prepay_value),
            headlineStyle = annecyTheme.body100,
            supportText = prepayValue,
            supportTextStyle = annecyTheme.headingSM.copy(color = annecyTheme.colors.brandHighlightPure),
            buttonLabel = stringResource(R.string.continue_label),
            buttonEnabled = !state.isLoading && simulation != null,
            onClick = { onAction(InstallmentQuantityAction.ConfirmQuantity) },
        )
    }
}

@Composable
private fun ValueLine(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = AnnecyDimens.spacingNano),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        AnnecyBody(text = label)
        AnnecyBody(text = value)
    }
}

private fun ValueWithCurrency?.formatted(): String = this?.value?.abs()?.toFormatCurrency(currency).orEmpty()

/** Shown for personal credit before the summary: the limit only comes back as installments are paid. */
@Composable
fun LimitInfoBottomSheet(overlayState: OverlayState, onContinue: () -> Unit) {
    AnnecyBottomSheets.Overlay(state = overlayState) {
        AnnecyBottomSheets.ContentFull(
            state = this,
            headerTitle = stringResource(R.string.prepay_installment_quantity_screen_limit_info_title),
            bodyContent = { prepayInstallmentQuantityLambda1(this) },
            footerContent = {
                AnnecyButton(
                    modifier = Modifier.fillMaxWidth().resourceId("btnLimitInfoContinue"),
                    text = stringResource(R.string.continue_label),
                    onClick = {
                        overlayState.hide()
                        onContinue()
                    },
                )
            },
            onCloseListener = { overlayState.hide() },
        )
    }
}
