/*
 * Holds the installment chooser, down payment, jump cycle and payment option models plus an
 * insurance flag, and compares, hashes and prints by value over all five fields.
 */
package br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity

/**
 * Only hasInsurancePaymentOption lacks a default, so callers must always pass it; the other fields
 * fall back to newly constructed models and an empty list.
 */
class InstallmentQuantityOptionsModel(
    val installmentChooserModel: InstallmentChooserModel = InstallmentChooserModel(),
    val downPaymentOptionsModel: DownPaymentOptionsModel = DownPaymentOptionsModel(),
    val jumpCycleOptionsModel: JumpCycleOptionsModel = JumpCycleOptionsModel(),
    val hasInsurancePaymentOption: Boolean,
    val paymentOptions: List<PaymentOptionsModel> = emptyList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallmentQuantityOptionsModel) return false

        if (installmentChooserModel != other.installmentChooserModel) return false
        if (downPaymentOptionsModel != other.downPaymentOptionsModel) return false
        if (jumpCycleOptionsModel != other.jumpCycleOptionsModel) return false
        if (hasInsurancePaymentOption != other.hasInsurancePaymentOption) return false
        // List equality is ordered, so the same payment options in another order make two models
        // unequal.
        if (paymentOptions != other.paymentOptions) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 in the order equals checks them; with field hashes 1, 2,
     * 3, true and 4, the result runs 1, 33, 1026, 31807, 986021, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = installmentChooserModel.hashCode()
        result = 31 * result + downPaymentOptionsModel.hashCode()
        result = 31 * result + jumpCycleOptionsModel.hashCode()
        result = 31 * result + (if (hasInsurancePaymentOption) 1 else 0)
        result = 31 * result + paymentOptions.hashCode()
        return result
    }

    override fun toString(): String {
        return "InstallmentQuantityOptionsModel(" +
            "installmentChooserModel=$installmentChooserModel, " +
            "downPaymentOptionsModel=$downPaymentOptionsModel, " +
            "jumpCycleOptionsModel=$jumpCycleOptionsModel, " +
            "hasInsurancePaymentOption=$hasInsurancePaymentOption, " +
            "paymentOptions=$paymentOptions" +
            ")"
    }
}
