/*
 * Adapts the injected EligibleTransactionFlowApi to the EligibleTransactionSource contract by
 * passing the three ids through unchanged and converting each emitted item to the domain
 * EligibleTransaction with toMapEligibleTransaction.
 */
package br.com.cysanex.dalrolia.statement.feature.transactiondetails.data

import br.com.cysanex.dalrolia.statement.feature.transactiondetails.domain.model.EligibleTransaction
import dalrolia.EligibleTransactionFlowApi
import dalrolia.EligibleTransactionSource
import javax.inject.Inject
import dalrolia.toMapEligibleTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TransactionDetailsRepositoryImpl
@Inject
constructor(
    private val transactionDetailsDataSource: EligibleTransactionFlowApi
) : EligibleTransactionSource {

    // The data source is called as soon as this runs, but the mapping only happens for each item
    // while a collector is collecting; errors from the source flow reach the collector unchanged.
    override fun getEligibleTransaction(
        cardId: String,
        projectId: String,
        baseEligibleTransactionId: String
    ): Flow<EligibleTransaction> =
        transactionDetailsDataSource.getEligibleTransaction(
            cardId,
            projectId,
            baseEligibleTransactionId
        ).map { dEligibleTransaction -> dEligibleTransaction.toMapEligibleTransaction() }
}
