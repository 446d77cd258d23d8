/*
 * Provides a private singleton callback whose invocation has no effect.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.viewmodel

private object CreditCardSubHomeViewModelFetchCardsList1 : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
