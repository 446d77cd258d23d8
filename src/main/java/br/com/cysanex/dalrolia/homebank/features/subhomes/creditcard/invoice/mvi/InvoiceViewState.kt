/*
 * Holds the invoice view's state as read-only values: loading and error flags, limit-raise flag,
 * attempt count, failure and card data.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.mvi

import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.CreditCardModel

/**
 * Every field has a default, so a no-argument instance starts not loading, with no error, zero
 * attempts and a default CreditCardModel.
 */
data class InvoiceViewState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isLimitRaise: Boolean = false,
    val loadingAttempt: Int = 0,
    val loadingException: Exception? = null,
    val creditCardModel: CreditCardModel = CreditCardModel()
)
