/*
 * Declares the analytics events for the payment step: Pix and bank slip bottom sheets, success and
 * error outcomes, and share and click interactions.
 */
package dalrolia

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Anticipation
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PrepayPaymentMethod

interface PaymentTracker {

    fun trackPixBottomSheet()
    fun trackBankSlipBottomSheet()
    fun trackScreen()
    fun trackContractType(contractType: String, paymentMethod: PrepayPaymentMethod)
    fun trackSuccessPrepayInstallment(contractType: String, paymentMethod: PrepayPaymentMethod)
    fun trackPaymentMethodError(error: PrepayInstallmentError)
    fun trackClickInteraction(label: String)
    fun trackSuccessScreen()
    /**
     * Takes a nullable anticipation, so a share can be reported without anticipation data.
     */
    fun trackShareInteraction(anticipation: Anticipation?)
    fun trackPaymentBottomSheetInteraction(paymentMethod: PrepayPaymentMethod)
}
