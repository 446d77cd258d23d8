/*
 * Provides one shared no-op callback of type () -> Unit.
 */
package br.com.cysanex.dalrolia.homebank.features.digitalaccount.viewmodel

internal object DigitalAccountSummaryCallback : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
