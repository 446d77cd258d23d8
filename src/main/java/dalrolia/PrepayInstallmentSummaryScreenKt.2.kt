package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.result.PrepayInstallmentSummaryResult
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel.PrepayInstallmentSummaryViewModel
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

@Composable
fun PrepayInstallmentSummaryScreen(
    model: PrepayInstallmentSummaryViewModel = hiltViewModel(),
    onNavigate: (String) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so the state can be stale in the
    // background.
    val uiState =
        model.uiState.collectAsStateWithLifecycle()
    // Each overlay keeps its own remembered state across recompositions and is shown only by its
    // matching result.
    val anticipationOverlayState = rememberOverlayState()
    val installmentInvoiceOverlayState = rememberOverlayState()
    val prepayInstallmentStatusOverlayState = rememberOverlayState()
    val appState = LocalAppState.current

    // Runs once when the screen enters composition, not on recomposition, so the step is set a
    // single time per visit.
    LaunchedEffect(Unit) {
        appState.changeStep(3)
    }

    // Keyed on the flow itself, so collection restarts only if the model exposes a different flow
    // instance, and stops when the screen leaves composition.
    LaunchedEffect(model.screen) {
        model.screen.collect { screen ->
            when (screen) {
                is PrepayInstallmentSummaryResult.InstallmentPrepaySummary -> {
                    onNavigate(AnticipateInstallmentDestination.AnticipateConfirmation.route)
                }

                is PrepayInstallmentSummaryResult.AnticipationUpdated -> {
                    // The forced statement refresh is flagged before the success handler runs,
                    // then the overlay closes.
                    appState.setForcePuxarExtratoRequest(true)
                    appState.handleInstallmentCurrentInvoiceSuccess(screen.selectedInstallments)
                    anticipationOverlayState.hide()
                }

                is PrepayInstallmentSummaryResult.WarningGoToInstallment -> {
                    onNavigate(AnticipateInstallmentDestination.HomeParcelas.route)
                }

                PrepayInstallmentSummaryResult.OpenAnticipationScreen -> {
                    anticipationOverlayState.show()
                }

                PrepayInstallmentSummaryResult.OpenStatusInstallmentBottomSheet -> {
                    prepayInstallmentStatusOverlayState.show()
                }

                PrepayInstallmentSummaryResult.OpenInvoiceInstallmentScreen -> {
                    installmentInvoiceOverlayState.show()
                }
            }
        }
    }

    InstallmentCurrentInvoiceBottomSheet(
        reloadState = installmentInvoiceOverlayState,
        actionClicked = { model.dispatch(InstallmentSheetAction.ConfirmAction) },
        reloadClicked = { model.dispatch(InstallmentSheetAction.ReloadAction) },
        showBottomSheetClicked = { model.dispatch(InstallmentSheetAction.ShowStatusBottomSheet) }
    )

    val summary =
        uiState.readSummaryState().prepaySummary
    val quantity = summary?.installmentQuantity.orZero()

    AnticipationPeriodBottomSheet(
        anticipationOverlayState,
        quantity,
        onConfirm = { model.dispatch(InstallmentSheetAction.CancelAction) })

    InstallmentStatusBottomSheet(
        overlay = prepayInstallmentStatusOverlayState,
        installments = uiState.readSummaryState().prepaySummary?.installments.orEmpty(),
    )

    PrepayInstallmentSummaryContent(
        state = uiState.readSummaryState(),
        onAction = model::dispatch,
    )
}
