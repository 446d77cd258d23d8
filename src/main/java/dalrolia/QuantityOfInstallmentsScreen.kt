package dalrolia

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.parcele.ui.event.QuantityOfInstallmentEvent
import br.com.cysanex.dalrolia.parcele.ui.screens.QuantityOfInstallmentsScreenLambda1
import br.com.cysanex.dalrolia.parcele.ui.state.QuantityOfInstallmentUiState
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.QuantityOfInstallmentsViewModel
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Installment quantity step of the simulation: down payment, number of installments, jump cycle;
 * "simulate" saves the choice and goes on (insurance or summary, as the view model decides).
 */
@Composable
fun QuantityOfInstallmentsScreen(
    onNavigation: (String) -> Unit,
    viewModel: QuantityOfInstallmentsViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val allInstallmentsState = rememberOverlayState()
    val jumpCycleInfoState = rememberOverlayState()
    val errorState = rememberOverlayState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val onUiEvent = remember(viewModel) { ViewModelEventReference(viewModel) }

    QuantityOfInstallmentsContent(uiState = uiState.value, uiEventListener = onUiEvent)

    BackHandler { UiEventTriggerAction(onUiEvent)() }

    AllInstallmentsBottomSheet(allInstallmentsState, uiState.value, onUiEvent)
    JumpCycleInfoBottomSheet(jumpCycleInfoState)

    errorState.handleVisibility(uiState.value.errorParcele != null)
    ErrorScreen(
        overlayState = errorState,
        errorParcele = uiState.value.errorParcele,
        onClickPrimary = { onUiEvent(QuantityOfInstallmentEvent.OnNavigation(it)) },
        onClickSecondary = { onUiEvent(QuantityOfInstallmentEvent.OnNavigation(it)) },
        onClose = { onUiEvent(QuantityOfInstallmentEvent.CancelClicked) }
    )

    LaunchedEffect(viewModel.effect) {
        val collector = keyboardController?.let {
            QuantityOfInstallmentsEffectCollector(onNavigation, allInstallmentsState, jumpCycleInfoState, it, viewModel, uiState)
        }
        viewModel.effect.collect { effect ->
            when (effect) {
                is br.com.cysanex.dalrolia.parcele.ui.effect.QuantityOfInstallmentEffect.GoBack ->
                    onNavigation(SimulateRoute.ChooseInstallmentScreen.route)
                else -> collector?.emit(effect) ?: run {
                    if (effect is br.com.cysanex.dalrolia.parcele.ui.effect.QuantityOfInstallmentEffect.OnNavigation) {
                        onNavigation(effect.route)
                    }
                }
            }
        }
    }
}

@Composable
fun QuantityOfInstallmentsContent(
    uiState: QuantityOfInstallmentUiState,
    uiEventListener: (QuantityOfInstallmentEvent) -> Unit,
) {
    val chooser = uiState.installmentChooserModel
    Box(modifier = Modifier.fillMaxSize()) {
        ParceleWrapper(
            title = R.string.parcele_choose_quantity_of_installments,
            stepIndex = SimulateRoute.QuantityOfInstallmentsScreen.stepIndex,
            showStepper = true
        ) {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                if (uiState.downPaymentModel.hasDownPaymentOptions != false) {
                    ChooseYourEntryAmountContent(
                        uiEventListener = uiEventListener,
                        downPaymentOptions = uiState.downPaymentModel,
                        isLoadingMoreOptions = uiState.isLoadingInstallments,
                        isLoadingNextStep = false,
                        isGetOptionsError = uiState.hasDownPaymentError,
                    )
                    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXS))
                }
                ChooseNumberInstallmentsContent(
                    uiEventListener = uiEventListener,
                    installmentChooserModel = chooser,
                    isLoading = uiState.isLoadingInstallments,
                    isEnabled = !uiState.hasDownPaymentError,
                )
                Spacer(modifier = Modifier.height(AnnecyDimens.spacingXS))
                JumpCycleContent(
                    jumpCycleOptionsModel = uiState.jumpCycleOptionsModel,
                    isLoading = uiState.isLoadingInstallments,
                    uiEventListener = uiEventListener,
                )
                // room for the fixed bar drawn over the bottom of the page
                Spacer(modifier = Modifier.height(AnnecyDimens.spacingStackXXL))
            }
        }
        FixedPriceBottomBar(
            modifier = Modifier.align(Alignment.BottomCenter),
            price = chooser.amountPerInstallment,
            supportingText = stringResource(
                R.string.parcele_x_of,
                (chooser.selectedPaymentOption?.installments ?: chooser.currentSelectedInstallment).toString()
            ),
            textIsInstallments = true,
            isEnable = chooser.selectedPaymentOption != null && !uiState.isLoadingInstallments &&
                !uiState.hasDownPaymentError,
            isLoading = uiState.isLoadingInstallments,
            onClick = { uiEventListener(QuantityOfInstallmentEvent.ReloadRequested) }
        )
    }
}

/** Every installment option, last option first; choosing one selects it in the chooser. */
@Composable
private fun AllInstallmentsBottomSheet(
    overlayState: OverlayState,
    uiState: QuantityOfInstallmentUiState,
    uiEventListener: (QuantityOfInstallmentEvent) -> Unit,
) {
    AnnecyBottomSheets.Overlay(state = overlayState) {
        AnnecyBottomSheets.ContentFullWithoutFooter(
            state = this,
            headerTitle = stringResource(R.string.parcele_check_all_installments),
            bodyContent = {
                CheckAllInstallmentsContent(
                    reversedList = uiState.installmentChooserModel.paymentOptionsByInstallment.reversed(),
                    selectedInstallment = uiState.installmentChooserModel.currentSelectedInstallment,
                    onInstallmentSelected = {
                        uiEventListener(QuantityOfInstallmentEvent.InstallmentQuantitySelected(it))
                        overlayState.hide()
                    }
                )
            },
            onCloseListener = { overlayState.hide() }
        )
    }
}

/** Explanation of the jump cycle (QuantityOfInstallmentsScreenLambda1's content). */
@Composable
private fun JumpCycleInfoBottomSheet(overlayState: OverlayState) {
    AnnecyBottomSheets.Overlay(state = overlayState) {
        AnnecyBottomSheets.ContentFullWithoutFooter(
            state = this,
            headerTitle = stringResource(R.string.parcele_jump_cycle_title),
            bodyContent = { with(QuantityOfInstallmentsScreenLambda1) { Content() } },
            onCloseListener = { overlayState.hide() }
        )
    }
}
