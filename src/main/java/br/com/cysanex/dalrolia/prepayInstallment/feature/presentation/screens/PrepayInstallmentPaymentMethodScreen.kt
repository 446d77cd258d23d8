package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PaymentOptionItem
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PrepayPaymentMethod
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.state.PaymentMethodState
import dalrolia.StringResources2.PrepayInstallmentStringIds
import com.ds.annecy.core_assets.icons.AnnecyIcons

/**
 * Empty composable slot. Because it is a var, it can be reassigned before it is invoked.
 */
var prepayInstallmentPaymentMethodLambda1: @Composable ColumnScope.() -> Unit = { }

/**
 * Empty composable slot. Because it is a var, it can be reassigned.
 */
var prepayInstallmentPaymentMethodLambda2: @Composable ColumnScope.() -> Unit = { }

/**
 * Renders the payment-method content in its loading state with three options in this order: PIX,
 * bank slip and open invoice. Each option pairs a title, a limit or description message, an icon
 * and its PrepayPaymentMethod. The trailing callback is empty, so selecting an option does nothing
 * here.
 */
var prepayInstallmentPaymentMethodLambda3: @Composable ColumnScope.() -> Unit = {
    val items = listOf(
        PaymentOptionItem(
            title = PrepayInstallmentStringIds.prepay_installment_payment_method_pay_with_pix,
            message = PrepayInstallmentStringIds.prepay_installment_payment_method_limit_pix_payment,
            icon = AnnecyIcons.filled.pix,
            method = PrepayPaymentMethod.PIX,
        ),
        PaymentOptionItem(
            title = PrepayInstallmentStringIds.prepay_installment_payment_method_pay_with_bank_slip,
            message = PrepayInstallmentStringIds.prepay_installment_payment_method_limit_slip_payment,
            icon = AnnecyIcons.filled.barcode,
            method = PrepayPaymentMethod.BANK_SLIP,
        ),
        PaymentOptionItem(
            title = PrepayInstallmentStringIds.prepay_installment_payment_method_pay_with_open_invoice,
            message = PrepayInstallmentStringIds.prepay_installment_payment_method_pay_with_amount_added_to_invoice,
            icon = AnnecyIcons.filled.bill,
            method = PrepayPaymentMethod.INVOICE,
        )
    )

    PrepayInstallmentPaymentMethodContent(
        state = PaymentMethodState(options = items, isLoading = true),
    ) { }
}
