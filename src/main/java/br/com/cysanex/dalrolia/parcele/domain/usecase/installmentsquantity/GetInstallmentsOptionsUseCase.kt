package br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity

import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.InstallmentQuantityOptionsModel
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import dalrolia.FlowUseCase3
import java.math.BigDecimal

/**
 * Emits installment options or an ErrorParcele. Both Params fields default to null, so Params()
 * asks for options without a down payment.
 */
interface GetInstallmentsOptionsUseCase : FlowUseCase3<GetInstallmentsOptionsUseCase.Params, InstallmentQuantityOptionsModel, ErrorParcele> {
    /**
     * Parameters to execute use case
     * @property downPayment Value of a down payment
     * @property downPaymentDate Date of the down payment
     */
    data class Params(
        val downPayment: BigDecimal? = null,
        val downPaymentDate: String? = null,
    )
}
