package dalrolia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import br.com.cysanex.dalrolia.parcele.model.ItemParcele
import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.parcele.ui.effect.PartialBalanceEffect
import br.com.cysanex.dalrolia.parcele.ui.event.PartialBalanceEvent
import br.com.cysanex.dalrolia.parcele.ui.screens.ComposableSingletonsPartialBalanceScreenKt2
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.PartialBalanceViewModel
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import java.math.BigDecimal

/** Simulation flow (nested graph): starts on "what do you want to installment". */
fun NavGraphBuilder.simulateGraph(
    onNavigation: (String) -> Unit,
    extraNavGraphBuilder: NavGraphBuilder.() -> Unit
) {
    navigation(
        route = HomeRoute.SimulateGraph.route,
        startDestination = SimulateRoute.ChooseInstallmentScreen.route
    ) {
        composable(route = SimulateRoute.ChooseInstallmentScreen.route) {
            ChooseInstallmentScreen(onNavigation)
        }
        extraNavGraphBuilder.invoke(this)
    }
}

fun NavGraphBuilder.partialBalanceScreen(onNavigation: (String) -> Unit) {
    composable(SimulateRoute.PartialBalanceScreen.route) { PartialBalanceScreen(onNavigation) }
}

fun NavGraphBuilder.paymentSelectionScreen(onNavigation: (String) -> Unit) {
    composable(SimulateRoute.PaymentSelectionScreen.route) { PaymentSelectionScreen(onNavigation) }
}

/**
 * Partial balance step: the current invoice plus the other purchases the user ticks; going on needs
 * more than the minimum debt amount.
 */
@Composable
fun PartialBalanceScreen(
    onNavigation: (String) -> Unit,
    viewModel: PartialBalanceViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    val currentBalanceOverlayState = rememberOverlayState()
    val minimumValueNeededOverlayState = rememberOverlayState()
    val infoOverlayState = rememberOverlayState()

    PartialBalanceContent(
        onEvent = { viewModel.sendEvent(PartialBalanceEvent.OnSelectAll) },
        listItemParcele = uiState.listItemParcele,
        selectedItemParcele = uiState.selectedItemParcele,
        minInstallmentAmountNeeded = uiState.minInstallmentValueNeeded,
        onNavigation = { viewModel.sendEvent(PartialBalanceEvent.OnClear) },
        onCheckboxListItemParcele = { selected, item ->
            viewModel.sendEvent(PartialBalanceEvent.OnCheckboxListItemParcele(selected, item))
        },
        totalPrice = uiState.totalPrice,
        totalPriceCurrent = uiState.totalClosedInvoice,
        currency = uiState.currency,
    )

    TotalBalanceBottomSheet(
        overlayState = currentBalanceOverlayState,
        list = uiState.listCurrentClosedInvoice,
        onCloseListener = { currentBalanceOverlayState.hide() },
    )
    MinimumValueNeededBottomSheet(
        overlayState = minimumValueNeededOverlayState,
        value = uiState.minInstallmentValueNeeded,
        onButtonActionClicked = { minimumValueNeededOverlayState.hide() },
    )
    AnnecyBottomSheets.Overlay(state = infoOverlayState) {
        AnnecyBottomSheets.ContentFullWithoutFooter(
            state = this,
            headerTitle = stringResource(R.string.parcele_title_fatura_atual),
            bodyContent = { ComposableSingletonsPartialBalanceScreenKt2(this) },
            onCloseListener = { infoOverlayState.hide() },
        )
    }

    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is PartialBalanceEffect.BottomSheetCurrentBalance -> currentBalanceOverlayState.display()
                is PartialBalanceEffect.Navigation -> onNavigation(effect.route)
                PartialBalanceEffect.DefaultBalanceEffect -> minimumValueNeededOverlayState.display()
                PartialBalanceEffect.ClearBalanceEffect -> infoOverlayState.display()
            }
        }
    }
}

@Composable
fun PartialBalanceContent(
    onEvent: () -> Unit,
    listItemParcele: List<ItemParcele>,
    selectedItemParcele: List<ItemParcele>,
    minInstallmentAmountNeeded: String,
    onNavigation: () -> Unit,
    onCheckboxListItemParcele: (Boolean, ItemParcele) -> Unit,
    totalPrice: BigDecimal,
    totalPriceCurrent: BigDecimal,
    currency: String,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            PartialBalanceLazyListScopeImpl(
                listItemParcele = listItemParcele,
                selectedItemParcele = selectedItemParcele,
                currency = currency,
                onCheckboxListItemParcele = onCheckboxListItemParcele,
                totalPriceCurrent = totalPriceCurrent,
                onEvent = onEvent,
                minInstallmentAmountNeeded = minInstallmentAmountNeeded,
            )(this)
        }
        FixedPriceBottomBar(
            modifier = Modifier.align(Alignment.BottomCenter),
            price = totalPrice.toFormatCurrency(currency = currency),
            supportingText = stringResource(R.string.parcele_valor_a_parcelar),
            onClick = onNavigation,
        )
    }
}

/** Shown when the chosen total is not above the minimum amount that can be put in installments. */
@Composable
fun MinimumValueNeededBottomSheet(
    overlayState: OverlayState,
    value: String,
    onButtonActionClicked: () -> Unit,
) {
    AnnecyBottomSheets.Overlay(state = overlayState) {
        AnnecyBottomSheets.ContentFull(
            state = this,
            headerTitle = stringResource(R.string.parcele_min_value_to_continue_bottom_sheet_title),
            bodyContent = { MinimumValueBottomSheetBodyImpl(value)(this) },
            footerContent = {
                AnnecyButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.parcele_button_ok_got_it),
                    onClick = onButtonActionClicked,
                )
            },
            onCloseListener = { overlayState.hide() },
        )
    }
}
