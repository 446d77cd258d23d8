package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.ui

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.CreditCardModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.mvi.InvoiceViewState
import dalrolia.InvoiceViewContent

/**
 * Holds composable lambdas as object properties, so each is built once on first access and every
 * caller reuses that same instance.
 */
object ComposableSingletons {
    // Renders the invoice content with fixed sample card data and no-op actions.
    val lambda1: @Composable () -> Unit = {
        val creditCardModel = CreditCardModel(blockCard = true, debitDefault = "R$ 5.000,00", currentLimit =   4900F, currentBill = "R$ 100,00", limit = 5000F, dueDate = "10/04", totalInstallments = 14, minimumAmmount= "R$ 10,40", hasPendingInvoice = true, cardBlocked = true)
        val model = InvoiceViewState()
        InvoiceViewContent(creditCardModel, false, {}, {}, {}, {}, model)
    }
}
