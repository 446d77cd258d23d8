/*
 * Holds a composable lambda rendering one InvoiceItem with fixed values.
 */
package br.com.cysanex.dalrolia.parcele.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import dalrolia.InvoiceItem
import java.math.BigDecimal

/**
 * BigDecimal built from the string "59.90" keeps scale two exactly, and the currency symbol goes
 * in as separate text.
 */
val invoiceItemLambda: @Composable () -> Unit = {
    InvoiceItem(
        Modifier,
        "Pets Pet Store",
        "1/2 parcelas",
        BigDecimal("59.90"),
        "R$",
    )
}
