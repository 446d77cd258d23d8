/*
 * Supplies a reassignable no-op callback: invoking it delegates to onAction, which does nothing.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.screens

internal var PrepayInstallmentQuantityScreenAction: (() -> Unit) = object : (() -> Unit) {
    override fun invoke() = onAction()

    fun onAction() {
        // Empty action for default implementation
    }
}
