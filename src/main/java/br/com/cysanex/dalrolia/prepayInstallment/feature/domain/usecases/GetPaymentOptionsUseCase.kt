/*
 * Builds the three prepayment choices offered for an installment: Pix, bank slip and adding the
 * amount to the open invoice. Each call to invoke returns a cold flow that reads the installment
 * once, uses its category to pick the limit messages for Pix and bank slip, and then emits the
 * list as one success.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases

import br.com.cysanex.dalrolia.commons.flow.FlowResult
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.InstallmentCategory
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PaymentOptionItem
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PrepayPaymentMethod

import dalrolia.FlowUseCase
import dalrolia.InstallmentRemoteDataSource
import dalrolia.R

import com.ds.annecy.core_assets.icons.AnnecyIcons

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPaymentOptionsUseCase(
    private val repository: InstallmentRemoteDataSource
) : FlowUseCase<Unit, List<PaymentOptionItem>, PrepayInstallmentError> {
    override fun invoke(params: Unit): Flow<FlowResult<List<PaymentOptionItem>, PrepayInstallmentError>> = flow {
        // The installment is fetched only to read its category, and both arguments are passed as
        // null.
        val installment = repository.getInstallment(null, null)

        // Only the personal credit category gets its own bank slip limit text; every other
        // category falls back to the general one.
        val slipInfo = if (installment.category == InstallmentCategory.PERSONAL_CREDIT) {
            R.string.prepay_installment_payment_method_limit_slip_payment_personal_credit
        } else {
            R.string.prepay_installment_payment_method_limit_slip_payment
        }
        // Chooses the Pix limit text by the same category rule as the bank slip text above.
        val pixInfo = if (installment.category == InstallmentCategory.PERSONAL_CREDIT) {
            R.string.prepay_installment_payment_method_limit_pix_payment_personal_credit
        } else {
            R.string.prepay_installment_payment_method_limit_pix_payment
        }
        // The list order is Pix, then bank slip, then invoice; the invoice message is the same for
        // every category.
        val paymentOptions = listOf(
            PaymentOptionItem(
                title = R.string.prepay_installment_payment_method_pay_with_pix,
                message = pixInfo,
                icon = AnnecyIcons.filled.pix,
                method = PrepayPaymentMethod.PIX
            ),
            PaymentOptionItem(
                title = R.string.prepay_installment_payment_method_pay_with_bank_slip,
                message = slipInfo,
                icon = AnnecyIcons.filled.barcode,
                method = PrepayPaymentMethod.BANK_SLIP
            ),
            PaymentOptionItem(
                title = R.string.prepay_installment_payment_method_pay_with_open_invoice,
                message = R.string.prepay_installment_payment_method_pay_with_amount_added_to_invoice,
                icon = AnnecyIcons.filled.bill,
                method = PrepayPaymentMethod.INVOICE
            )
        )

        // Emits a single value, then the flow completes; nothing is emitted until the repository
        // call returns.
        emit(FlowResult.Success(paymentOptions))
    }
}
