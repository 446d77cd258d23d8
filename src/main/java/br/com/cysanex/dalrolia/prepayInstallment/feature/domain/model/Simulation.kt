/*
 * Holds one prepay-installment simulation as an immutable value, with four money and period values
 * kept private and readable only through getters. Equality, hashing and text form all cover the
 * same ten fields, so two instances match only when every field matches.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model

class Simulation (
    val sern: Int,
    val description: String,
    val prepayInstallments: List<InstallmentData>,
    val currentInstallment: InstallmentData,
    val buyDate: String,
    val buyValue: ValueWithCurrency,
    private val discount: ValueWithCurrency,
    private val installmentTotalValue: ValueWithCurrency,
    private val prepayInstallmentTotalValue: ValueWithCurrency,
    private val prepayInstallmentPeriod: String
){
    /**
     * Private constructor values have no Kotlin properties, so these functions are their only read
     * access, and nothing here can change them.
     */
    fun getDiscount() = this.discount

    fun getInstallmentTotalValue() = this.installmentTotalValue

    fun getPrepayInstallmentTotalValue() = this.prepayInstallmentTotalValue

    fun getPrepayInstallmentPeriod() = this.prepayInstallmentPeriod

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This check also rejects null, because null?.javaClass is null and never equals this
        // class.
        if (javaClass != other?.javaClass) return false

        other as Simulation

        // Fields are compared in declaration order and the first difference returns false; the
        // installment list is compared element by element, so order counts.
        if (sern != other.sern) return false
        if (description != other.description) return false
        if (prepayInstallments != other.prepayInstallments) return false
        if (currentInstallment != other.currentInstallment) return false
        if (buyDate != other.buyDate) return false
        if (buyValue != other.buyValue) return false
        if (discount != other.discount) return false
        if (installmentTotalValue != other.installmentTotalValue) return false
        if (prepayInstallmentTotalValue != other.prepayInstallmentTotalValue) return false
        if (prepayInstallmentPeriod != other.prepayInstallmentPeriod) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from sern and folds in each field with the 31 multiplier: with sern 1 and a
        // description hash of 2, the second step gives 33. Int overflow wraps silently.
        var result = sern
        result = 31 * result + description.hashCode()
        result = 31 * result + prepayInstallments.hashCode()
        result = 31 * result + currentInstallment.hashCode()
        result = 31 * result + buyDate.hashCode()
        result = 31 * result + buyValue.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + installmentTotalValue.hashCode()
        result = 31 * result + prepayInstallmentTotalValue.hashCode()
        result = 31 * result + prepayInstallmentPeriod.hashCode()
        return result
    }

    override fun toString(): String {
        return "Simulation(sern=$sern, description=$description, prepayInstallments=$prepayInstallments, " +
            "currentInstallment=$currentInstallment, buyDate=$buyDate, buyValue=$buyValue, discount=$discount, " +
            "installmentTotalValue=$installmentTotalValue, prepayInstallmentTotalValue=$prepayInstallmentTotalValue, " +
            "prepayInstallmentPeriod=$prepayInstallmentPeriod)"
    }
}
