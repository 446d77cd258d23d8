/*
 * Bundles loading flags, error flags, down-payment, installment and jump-cycle models, and payment
 * options into one immutable value.
 */
package br.com.cysanex.dalrolia.parcele.ui.state

import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.DownPaymentOptionsModel
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.InstallmentChooserModel
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.JumpCycleOptionsModel
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.PaymentOptionsModel
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele

/**
 * Defaults give the starting state: both loading flags true, no error flags set, errorParcele null
 * and paymentOptions empty. As a data class, equality compares all ten properties, so a copy with
 * any field changed to a different value is not equal.
 */
data class QuantityOfInstallmentUiState(
    val isLoadingDownPayment: Boolean = true,
    val isLoadingInstallments: Boolean = true,
    val hasDownPaymentError: Boolean = false,
    val hasInputtedDownPaymentValue: Boolean = false,
    val insurancePaymentOption: Boolean = false,
    val installmentChooserModel: InstallmentChooserModel = InstallmentChooserModel(),
    val downPaymentModel: DownPaymentOptionsModel = DownPaymentOptionsModel(),
    val jumpCycleOptionsModel: JumpCycleOptionsModel = JumpCycleOptionsModel(),
    val paymentOptions: List<PaymentOptionsModel> = listOf(),
    val errorParcele: ErrorParcele? = null,
)
