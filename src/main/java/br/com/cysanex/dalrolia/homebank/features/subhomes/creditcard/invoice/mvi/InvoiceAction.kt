/*
 * Five singleton invoice-screen actions; sealed, so a when over them can be exhaustive.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.mvi

sealed class InvoiceAction {
    object LoadInvoice : InvoiceAction()
    object Retry : InvoiceAction()
    object Dismiss : InvoiceAction()
    object Back : InvoiceAction()
    object Select : InvoiceAction()
}
