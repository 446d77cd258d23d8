/*
 * Exposes the view model's voucher request as a no-argument function, so it can be passed wherever
 * a callback is expected.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.viewmodel

internal class GoToPayWithQrCodeAction(
    private val model: CardServicesViewModel,
) : () -> Unit {
    override fun invoke() {
        model.getVoucher()
    }
}
