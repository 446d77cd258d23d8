/*
 * Turns payment options into formatted models and keeps only uninsured ones matching the requested
 * jump-cycle state, ordered by installment count.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity

import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.FormattedPaymentOptionsModel
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.PaymentOptionsModel
import javax.inject.Inject
import dalrolia.InstallmentFilter
import dalrolia.toFormattedPaymentModel

class PaymentOptionsFilterImpl @Inject constructor() : InstallmentFilter {
    /**
     * sortedBy is stable, so options with equal installment counts keep their converted order; an
     * empty input gives an empty list.
     */
    override fun filterWithoutInsuranceAndByJumpCycle(
        paymentOptions: List<PaymentOptionsModel>,
        jumpCycleActive: Boolean
    ): List<FormattedPaymentOptionsModel> =
        paymentOptions.toFormattedPaymentModel()
            .filter { paymentModel ->
                !paymentModel.isInsuranceActive && paymentModel.isJumpCycleActive == jumpCycleActive
            }.sortedBy { it.installments }
}
