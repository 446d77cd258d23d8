/*
 * Holds statement transaction rows as plain data: a wrapper owning a mutable list of nested row
 * objects with display strings, flags and identifiers.
 */
package br.com.cysanex.dalrolia.commons.features.statement

/**
 * The list is shared by reference, so copy() of the wrapper sees the same rows.
 */
data class StatementDetailsTransactionList(
    val statementDetailsTransaction: MutableList<StatementDetailsTransaction>
) {
    data class StatementDetailsTransaction(
        @JvmField val onLoading: Boolean = false,
        @JvmField val iconName: String = "",
        @JvmField val description: String = "",
        @JvmField val amount: String = "",
        @JvmField val amountDescription: String = "",
        @JvmField val transactionDate: String = "",
        @JvmField val dateFormatted: String = "",
        @JvmField val transactionMode: String = "",
        @JvmField val cardNumber: String = "",
        @JvmField val authorization: String = "",
        @JvmField val labelInstallment: String = "",
        @JvmField val cardFinalDigits: String = "",
        val isEligible: Boolean = false,
        val isInternet: Boolean = false,
        @JvmField val releaseType: String = "",
        val transactionId: String = "",
        val isContestation: Boolean = false,
        @JvmField val showBasicInfo: Boolean = false,
        @JvmField val brand: String = "",
        @JvmField val dueDate: String = "",
        val sernoInstallment: Int? = null
    )
}
