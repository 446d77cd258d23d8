/*
 * An action that, when invoked, asks the view model to fetch a voucher.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcut.viewmodel

internal class GoToPayWithQrCodeAction(private val model: ShortcutViewModel) : () -> Unit {
    override fun invoke() {
        model.getVoucher()
    }
}
