/*
 * Builds a stepper screen that shows a total balance and a list of items. TotalBalanceScreen reads
 * the view model's uiState and passes the totals, currency and item list to TotalBalanceContent,
 * and it passes the current closed invoice list to TotalBalanceBottomSheet. User actions go back
 * to the view model as events. Navigation happens only when the view model emits an OnNavigation
 * effect, which the screen collects and forwards to its caller. The screen and the bottom sheet
 * share one OverlayState: the screen displays the sheet and hides it on close.
 */
package dalrolia

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.cysanex.dalrolia.parcele.model.ItemParcele
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.parcele.ui.effect.TotalBalanceEffect
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.TotalBalanceViewModel
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import java.math.BigDecimal

@Composable
fun TotalBalanceScreen(
    onNavigation: (String) -> Unit,
    viewModel: TotalBalanceViewModel = hiltViewModel()
) {
    // Sheet visibility lives here, not in uiState: the card opens it, and closing calls hide()
    // without informing the view model.
    val overlayState = rememberOverlayState()

    // Collection pauses while the lifecycle is below STARTED, so the UI shows the latest state
    // again when it resumes.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The bottom bar click never calls the outer onNavigation directly; it only sends an event,
    // and any route arrives later through the effect collector below.
    TotalBalanceContent(
        onNavigation = {
            viewModel.sendEvent(StateHolders.StateSingletonB)
        },
        listItemParcele = uiState.listItemParcele,
        onSheetState = {
            // The view model only tracks the sheet view (its Idle effect does nothing); the sheet
            // is opened here.
            viewModel.sendEvent(StateHolders.StateSingletonA)
            overlayState.display()
        },
        sumPrice = uiState.totalPrice,
        totalPriceCurrent = uiState.totalClosedInvoice,
        currency = uiState.currency
    )

    // The sheet is always composed; only overlayState decides whether it is visible, so its list
    // stays in sync with uiState.
    TotalBalanceBottomSheet(
        overlayState = overlayState,
        list = uiState.listCurrentClosedInvoice,
        onCloseListener = {
            overlayState.hide()
        }
    )

    // One-shot effects from the view model drive navigation and the bottom sheet
    LaunchedEffect(viewModel.effect) {
        // Restarts only if the effect flow instance changes, so effects are collected once for
        // this screen's lifetime; Idle triggers nothing.
        viewModel.effect.collect { oneTimeEvent ->
            when (oneTimeEvent) {
                is TotalBalanceEffect.OnNavigation -> {
                    // The route string is forwarded unchanged, so the caller owns how it maps to a
                    // destination.
                    onNavigation(oneTimeEvent.route)
                }

                TotalBalanceEffect.Idle -> {

                }
            }
        }
    }
}

@Composable
fun TotalBalanceContent(
    onNavigation: () -> Unit,
    listItemParcele: List<ItemParcele>,
    onSheetState: () -> Unit,
    sumPrice: BigDecimal,
    totalPriceCurrent: BigDecimal,
    currency: String
) {
    // The box fills the screen so the bottom bar can be aligned to the bottom edge over the
    // wrapper's content.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        ParceleWrapper(
            title = R.string.parcele_title_installment_total_balance,
            subtitle = R.string.parcele_subtitle_these_are_the_purchases_that_will_enter_your_installment,
            stepIndex = SimulateRoute.TotalBalanceScreen.stepIndex,
            showStepper = true
        ) {

            // TotalBalanceContentLambda returns a composable lambda, and the trailing parentheses
            // invoke it at once inside the wrapper's slot.
            TotalBalanceContentLambda(totalPriceCurrent, currency, onSheetState, listItemParcele)()

        }

        // The bar shows sumPrice, while the content above receives the separate totalPriceCurrent
        // value; both are formatted with the same currency.
        FixedPriceBottomBar(
            modifier = Modifier.align(Alignment.BottomCenter),
            price = sumPrice.toFormatCurrency(currency = currency),
            supportingText = stringResource(R.string.parcele_valor_a_parcelar),
            onClick = onNavigation,
        )
    }
}

@Composable
fun TotalBalanceBottomSheet(
    overlayState: OverlayState,
    list: List<ItemParcele>,
    onCloseListener: () -> Unit
) {
    AnnecyBottomSheets.Overlay(state = overlayState) {
        // This receives the overlay scope as its state, and the body invokes the lambda from
        // TotalBalanceItemsLambda with the body's own receiver.
        AnnecyBottomSheets.ContentFullWithoutFooter(
            state = this,
            headerTitle = stringResource(R.string.parcele_title_fatura_atual),
            bodyContent = {

                TotalBalanceItemsLambda(list)(this)

            },
            onCloseListener = onCloseListener
        )
    }
}
