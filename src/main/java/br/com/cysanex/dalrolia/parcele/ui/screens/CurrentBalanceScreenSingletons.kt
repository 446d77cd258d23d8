/*
 * Holds one prebuilt composable lambda that renders CurrentBalanceContent with three fixed sample
 * installment items, a fixed total and a click handler that does nothing. The lambda is stored
 * once in a JvmField on the object, so every caller reads the same instance rather than building a
 * new one.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import br.com.cysanex.dalrolia.parcele.model.ItemParcele
import dalrolia.CurrentBalanceContent
import java.math.BigDecimal

object CurrentBalanceScreenSingletons {
    // Sample current balance content with three installment purchases
    @JvmField
    val lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1014938132,
        false,
        @Composable {
            // The items, the total and the total's currency are separate arguments, so nothing
            // here derives the total or its currency from the three listed prices.
            CurrentBalanceContent(
                onClick = { },
                listCurrentBalance = listOf<ItemParcele>(
                    ItemParcele(
                    title = "Pets Pet Store",
                    subtitle = "1/2 parcelas",
                    price = BigDecimal("59.90"),
                    currency = "R\$"
                ), ItemParcele(
                    title = "Amazon.Com.Br",
                    subtitle = "1/3 parcelas",
                    price = BigDecimal("189.00"),
                    currency = "R\$"
                ), ItemParcele(
                    title = "Livraria Horizonte",
                    subtitle = "1/4 parcelas",
                    price = BigDecimal("546.85"),
                    currency = "R\$"
                )),
                totalPrice = BigDecimal("250.00"),
                currency = "RS"
            )
        }
    ) as Function2<Composer, Int, Unit>
}
