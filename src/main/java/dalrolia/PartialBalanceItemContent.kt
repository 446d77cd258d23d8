/*
 * Renders the top item of the partial-balance list: the screen wrapper with its stepper, title and
 * subtitle, holding the PartialBalanceContentCards block as its content. The constructor values
 * are handed straight to that block. invoke receives the LazyItemScope of the item it is drawn in,
 * so it is meant to be called from inside a lazy list item.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute


import java.math.BigDecimal

internal fun interface PartialBalanceItemContent {
    @Composable
    operator fun invoke(itemScope: LazyItemScope)
}

internal class PartialBalanceItemContentImpl(
    private val totalPriceCurrent: BigDecimal,
    private val currency: String,
    private val onEvent: () -> Unit,
    private val minInstallmentAmountNeeded: String,
) : PartialBalanceItemContent {
    @Composable
    override operator fun invoke(itemScope: LazyItemScope) {
        with(itemScope) {
            // The step index is read from the route definition, so the stepper shows this screen's
            // position among the SimulateRoute steps.
            ParceleWrapper(
                modifier = Modifier,
                stepIndex = SimulateRoute.PartialBalanceScreen.stepIndex,
                showStepper = true,
                subtitle = R.string.parcele_subtitle_these_are_the_purchases_that_will_enter_your_installment,
                title = R.string.parcele_title_installment_of_the_partial_balance,
                content = {
                    PartialBalanceContentCardsImpl(
                        totalPriceCurrent = totalPriceCurrent,
                        currency = currency,
                        onEvent = onEvent,
                        minInstallmentAmountNeeded = minInstallmentAmountNeeded,
                    )()
                },
            )
        }
    }
}
