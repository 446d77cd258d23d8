/*
 * Defines a private composable lambda that draws FixedPriceBottomBar from hard-coded values rather
 * than from caller state.
 */
package br.com.cysanex.dalrolia.parcele.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dalrolia.FixedPriceBottomBar
import dalrolia.R
import dalrolia.toFormatCurrency
import java.math.BigDecimal

/**
 * The amount is parsed from a string, so BigDecimal keeps its exact two decimals; the "10" fills
 * the format argument of parcele_x_of.
 */
private val PriceFixedBarLambda1: @Composable () -> Unit = {
    FixedPriceBottomBar(
        modifier = Modifier,
        BigDecimal("-1507.43").toFormatCurrency("R$"),
        stringResource(id = R.string.parcele_x_of, "10"),
        true,
        stringResource(id = R.string.parcele_with_protection)
    ) {}
}
