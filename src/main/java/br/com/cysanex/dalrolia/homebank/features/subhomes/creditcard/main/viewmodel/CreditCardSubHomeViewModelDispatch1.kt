/*
 * Holds a private no-op callback object for places that require a () -> Unit.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.viewmodel

private object CreditCardSubHomeViewModelDispatch1 : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
