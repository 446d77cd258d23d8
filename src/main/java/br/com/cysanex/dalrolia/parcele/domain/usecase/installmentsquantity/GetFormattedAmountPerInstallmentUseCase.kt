/*
 * Looks up the formatted per-installment amount for the selected option index, returning an empty
 * string when the index is outside the list.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity

import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.FormattedPaymentOptionsModel
import javax.inject.Inject

class GetFormattedAmountPerInstallmentUseCase @Inject constructor() {
    operator fun invoke(index: Int, options: List<FormattedPaymentOptionsModel>): String {
        return options.getOrNull(index)?.installmentAmount ?: ""
    }
}
