/*
 * Tracks the payment-method screen, the selected PaymentMethod, two bottom sheets, and a choice of
 * Pix or bank slip.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod

interface PaymentMethodTracker {
    fun trackScreen()
    fun trackProductInfo(simulationData: PaymentMethod)
    fun trackInstallmentDetailBottomSheet()
    fun trackFeesChargedBottomSheet()
    fun trackPixSelected()
    fun trackBankSlipSelected()

}
