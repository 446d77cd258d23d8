/*
 * Holds one composable lambda that draws the invoice content from a hard-coded closed card, a
 * default view state, a false flag and four empty callbacks.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.ui

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.CreditCardModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.mvi.InvoiceViewState
import dalrolia.InvoiceViewContent

/**
 * As a Kotlin object, this is built once on first access, so every caller shares the same lambda1
 * instance.
 */
object ComposableSingletons {
    // Renders the invoice content with fixed sample card data and no-op actions.
    val lambda1: @Composable () -> Unit = {
        val creditCardModel = CreditCardModel(isClosed = true, availableLimit = "R$ 5.000,00", usedLimit = 4900F, invoiceValue = "R$ 100,00", totalLimitValue = 5000F, date = "10/04", bestBuyDay = 14, minimumPayment = "R$ 10,40", hasPaymentButtons = true, hasCredit = true)
        val model = InvoiceViewState()
        InvoiceViewContent(creditCardModel, false, {}, {}, {}, {}, model)
    }
}
