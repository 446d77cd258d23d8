/*
 * Defines a private composable lambda that draws FixedPriceBottomBar with only the same formatted
 * negative amount and one label resource; its trailing action does nothing.
 */
package br.com.cysanex.dalrolia.parcele.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dalrolia.FixedPriceBottomBar
import dalrolia.R
import dalrolia.toFormatCurrency
import java.math.BigDecimal

private val PriceFixedBarLambda2: @Composable () -> Unit = {
    FixedPriceBottomBar(
        modifier = Modifier,
        BigDecimal("-1507.43").toFormatCurrency("R$"),
        stringResource(id = R.string.parcele_valor_a_parcelar)
    ) {}
}
