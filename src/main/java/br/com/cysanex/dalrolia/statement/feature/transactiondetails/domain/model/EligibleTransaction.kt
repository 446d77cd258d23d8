package br.com.cysanex.dalrolia.statement.feature.transactiondetails.domain.model

/**
 * Whether a statement release can be contested: valid (eligible), open (a dispute is already
 * open) and internet (bought online).
 */
data class EligibleTransaction(
    val contestableTransaction: ContestableTransaction
) {
    data class ContestableTransaction(
        val valid: Boolean,
        val open: Boolean,
        val internet: Boolean
    )
}
