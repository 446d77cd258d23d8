/*
 * Holds one statement month's dates, status, amounts and currencies, and the releases grouped in
 * nested maps, as an immutable value that Java serialization can write, since the class implements
 * Serializable. Every non-null property has a default (empty string, 0.0, false, or true for
 * hasLastStatementMonth), so callers can build partial instances by name.
 */
package br.com.cysanex.dalrolia.commons.features.statement

import java.io.Serializable

data class StatementMonth(
    val dueDate: String = "",
    val monthName: String = "",
    val monthStatus: StatementMonthStatusEnum? = null,
    val idStatementType: Int? = null,
    val closeDate: String? = null,
    val monthAmount: Double? = null,
    val monthCurrency: String = "",
    val monthMinimumAmount: Double = 0.0,
    val paymentDoneCurrency: String = "",
    val paymentDoneAmount: Double = 0.0,
    val discountCurrency: String = "",
    val discountAmount: Double = 0.0,
    val releaseMonthAmount: Double = 0.0,
    val releaseMonthCurrency: String = "",
    val releaseCreditAmount: Double = 0.0,
    @JvmField val creditBeforeMonth: Double = 0.0,
    @JvmField val openTotalMonthCurrency: String = "",
    val openTotalMonthAmount: Double = 0.0,
    val interestAmount: Double? = null,
    val interestAmountCurrency: String = "",
    val statementByCard: Map<Pair<String, String>, Map<String, List<StatementRelease>>>? = null,
    val nexStatementByCard: Map<Pair<String, String>, Map<String, List<StatementRelease>>>? = null,
    val barcode: String? = null,
    val enablePaidButton: Boolean = false,
    val hasLastStatementMonth: Boolean = true
) : Serializable {

    /**
     * Lists every property in declaration order, in the "name=value, " shape a generated data
     * class string uses.
     */
    override fun toString(): String {
        // Nullable values print as "null" either way, since Kotlin's toString on a null receiver
        // returns that text, so an unset interestAmount prints "interestAmount=null".
        return "StatementMonth(" +
            "dueDate=$dueDate," +
            " monthName=$monthName," +
            " monthStatus=${monthStatus.toString()}," +
            " idStatementType=${idStatementType.toString()}," +
            " closeDate=$closeDate," +
            " monthAmount=${monthAmount.toString()}," +
            " monthCurrency=$monthCurrency," +
            " monthMinimumAmount=$monthMinimumAmount," +
            " paymentDoneCurrency=$paymentDoneCurrency," +
            " paymentDoneAmount=$paymentDoneAmount," +
            " discountCurrency=$discountCurrency," +
            " discountAmount=$discountAmount," +
            " releaseMonthAmount=$releaseMonthAmount," +
            " releaseMonthCurrency=$releaseMonthCurrency," +
            " releaseCreditAmount=$releaseCreditAmount," +
            " creditBeforeMonth=$creditBeforeMonth," +
            " openTotalMonthCurrency=$openTotalMonthCurrency," +
            " openTotalMonthAmount=$openTotalMonthAmount," +
            " interestAmount=${interestAmount.toString()}," +
            " interestAmountCurrency=$interestAmountCurrency," +
            " statementByCard=${statementByCard.toString()}," +
            " nexStatementByCard=$nexStatementByCard," +
            " barcode=$barcode," +
            " enablePaidButton=$enablePaidButton," +
            " hasLastStatementMonth=$hasLastStatementMonth" +
            ")"
    }
}
