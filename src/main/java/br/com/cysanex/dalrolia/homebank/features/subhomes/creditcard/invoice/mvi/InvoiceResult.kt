/*
 * Sealed root type for invoice results; it declares no members itself.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.mvi

sealed class InvoiceResult
