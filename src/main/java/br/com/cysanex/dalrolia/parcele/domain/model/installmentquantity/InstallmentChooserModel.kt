/*
 * Immutable state for choosing an installment count: the current selection, its text amounts, min
 * and max bounds, and formatted payment options as a list and as two Int-keyed maps.
 */
package br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity

data class InstallmentChooserModel(
    val currentSelectedInstallment: Int = 0,

    val amountPerInstallment: String = "",
    @JvmField
    val taxes: String = "",

    val maxInstallments: Int = 0,
    val minInstallments: Int = 0,

    val selectedPaymentOption: FormattedPaymentOptionsModel? = null,
    val paymentOptionsByInstallment: List<FormattedPaymentOptionsModel> = listOf(),

    @JvmField
    val paymentOptionsWithJumpCycle: Map<Int, FormattedPaymentOptionsModel> = mapOf(),
    @JvmField
    val paymentOptionsWithoutJumpCycle: Map<Int, FormattedPaymentOptionsModel> = mapOf()
)
