/*
 * Shows the purchases that make up the closed current invoice, with a bottom bar that displays the
 * total to split into installments. CurrentBalanceScreen reads the view model's UI state and
 * passes the list, total and currency to the stateless CurrentBalanceContent. A tap on the bar
 * goes up as a callback and is sent to the view model as an event. Navigation comes back
 * separately through the view model's effect flow, which the screen forwards to onNavigation.
 */
package dalrolia

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.cysanex.dalrolia.parcele.model.ItemParcele
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.parcele.ui.effect.CurrentBalanceEffect
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.CurrentBalanceViewModel
import com.ds.annecy.core_components.utils.AnnecyDivider
import java.math.BigDecimal

@Composable
internal fun CurrentBalanceScreen(
    onNavigation: (route: String) -> Unit,
    viewModel: CurrentBalanceViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below started, so state
    // updates are read only while the screen is active.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // The click handler ignores the route string it receives and only sends the event, so the
    // destination is whatever the view model later emits as an effect.
    CurrentBalanceContent(
        onClick = {
            viewModel.sendEvent(DataStateHolder.StateSingletonC)
        },
        listCurrentBalance = state.listCurrentClosedInvoice,
        totalPrice = state.totalPrice,
        currency = state.currency,
    )

    // Keyed on the flow instance, collection starts once, restarts only if the view model exposes
    // a different flow, and is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is CurrentBalanceEffect.Navigation -> onNavigation(effect.route)
            }
        }
    }
}

@Composable
internal fun CurrentBalanceContent(
    onClick: (String) -> Unit,
    listCurrentBalance: List<ItemParcele>,
    totalPrice: BigDecimal,
    currency: String,
) {
    BoxWithConstraints(Modifier.fillMaxSize()) {
        ParceleWrapper(
            stepIndex = SimulateRoute.CurrentBalanceScreen.stepIndex,
            showStepper = true,
            title = R.string.parcele_title_closed_current_invoice,
            subtitle = R.string.parcele_subtitle_these_are_the_purchases_that_go_into_your_installment,
            content = {
                Spacer(Modifier.height(CardLayoutDimens.HEIGHT_8DP))

                listCurrentBalance.forEach { data ->
                    InvoiceItem(
                        modifier = Modifier.padding(horizontal = CardLayoutDimens.SPACING_16DP),
                        title = data.title,
                        subtitle = data.subtitle,
                        price = data.price,
                        currency = currency
                    )
                    // Every item, the last included, gets a divider. An empty list shows only the
                    // two spacers.
                    AnnecyDivider(true)
                }

                Spacer(
                    modifier = Modifier
                        .padding(bottom = CardLayoutDimens.SPACING_80DP)
                        .height(CardLayoutDimens.HEIGHT_8DP)
                )
            },
        )

        // The total is taken from state as is and not summed from the list here. The bar is
        // aligned to BottomCenter and drawn after the wrapper, so the 80dp bottom padding on the
        // last spacer leaves room for it.
        FixedPriceBottomBar(
            price = totalPrice.toFormatCurrency(currency),
            supportingText = stringResource(R.string.parcele_valor_a_parcelar),
            modifier = Modifier.align(Alignment.BottomCenter),
            onClick = remember(onClick) {
                {
                    // Remembered per onClick, so the bar receives the same lambda across
                    // recompositions, and it always passes the installment-quantity route.
                    onClick.invoke(SimulateRoute.QuantityOfInstallmentsScreen.route)
                }
            },
        )
    }
}
