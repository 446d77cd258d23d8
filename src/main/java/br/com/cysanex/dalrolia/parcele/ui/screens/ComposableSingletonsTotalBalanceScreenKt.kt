/*
 * Holds two composable lambdas that render total balance UI with fixed sample data. The first
 * builds three items and passes them, with fixed totals and no-op callbacks, to
 * TotalBalanceContent. The second remembers an overlay state, calls display on it, then hands it
 * with an empty list to TotalBalanceBottomSheet. Each lambda is a JvmField val of this object, so
 * it is built once.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import br.com.cysanex.dalrolia.parcele.model.ItemParcele
import dalrolia.TotalBalanceBottomSheet
import dalrolia.TotalBalanceContent
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import java.math.BigDecimal

object ComposableSingletonsTotalBalanceScreenKt {

    // Sample content for the total balance screen
    @JvmField
    val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -137438475,
        false,
        @Composable {
            // Prices come from strings so BigDecimal keeps the exact scale, e.g. 59.90 stays 59.90
            // instead of a binary approximation.
            val itens = listOf(
                ItemParcele(
                    title = "Pets Pet Store",
                    subtitle = "",
                    price = BigDecimal("59.90"),
                    currency = "R$"
                ),
                ItemParcele(
                    title = "Amazon.Com.Br",
                    subtitle = "",
                    price = BigDecimal("189.00"),
                    currency = "R$"
                ),
                ItemParcele(
                    title = "Papelaria Mendanha",
                    subtitle = "1/4 parcelas",
                    price = BigDecimal("546.85"),
                    currency = "R$"
                )
            )

            // sumPrice and totalPriceCurrent are fixed values here, not computed from itens.
            TotalBalanceContent(
                onNavigation = {},
                listItemParcele = itens,
                onSheetState = {},
                sumPrice = BigDecimal("250.00"),
                totalPriceCurrent = BigDecimal("250.00"),
                currency = "R$"
            )
        },
    ) as Function2<Composer, Int, Unit>

    // Bottom sheet shown open with no items
    @JvmField
    val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1485779722,
        false,
        @Composable {
            val state = rememberOverlayState()
            // display sits in the composable body, so it runs again on every recomposition.
            state.display()

            val mock = emptyList<ItemParcele>()

            // onCloseListener is empty, so closing the sheet is not passed on from here.
            TotalBalanceBottomSheet(
                overlayState = state,
                list = mock,
                onCloseListener = {}
            )
        }
    ) as Function2<Composer, Int, Unit>
}
