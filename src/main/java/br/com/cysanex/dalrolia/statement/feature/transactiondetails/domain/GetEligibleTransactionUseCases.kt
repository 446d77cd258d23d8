/*
 * Wraps the transaction-eligibility lookup in an injectable use case that hands the call straight
 * to an EligibleTransactionSource and returns that source's Flow of EligibleTransaction, with no
 * mapping or caching.
 */
package br.com.cysanex.dalrolia.statement.feature.transactiondetails.domain

import br.com.cysanex.dalrolia.statement.feature.transactiondetails.domain.model.EligibleTransaction
import dalrolia.EligibleTransactionSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetEligibleTransactionUseCases @Inject constructor(private val transactionDetailsRepository: EligibleTransactionSource) {
    /**
     * Passes all three arguments unchanged and in order to the source.
     */
    fun execute(
        idSituario: String,
        approvalCode: String,
        transactionType: String
    ): Flow<EligibleTransaction> {
        // Nothing here collects the Flow, so the caller's collection triggers whatever work the
        // source does.
        return transactionDetailsRepository.getEligibleTransaction(
            idSituario,
            approvalCode,
            transactionType
        )
    }
}
