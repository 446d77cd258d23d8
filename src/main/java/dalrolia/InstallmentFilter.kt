/*
 * Declares one contract that turns payment options into formatted ones, with a Boolean that
 * selects jump-cycle filtering.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.FormattedPaymentOptionsModel
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.PaymentOptionsModel

interface InstallmentFilter {
    fun filterWithoutInsuranceAndByJumpCycle(paymentOptions: List<PaymentOptionsModel>, byJumpCycle: Boolean): List<FormattedPaymentOptionsModel>
}
