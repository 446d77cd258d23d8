/*
 * Declares the same lookup as EligibleTransactionFlowApi but emits the domain EligibleTransaction
 * instead of DElegibleTransaction.
 */
package dalrolia

import br.com.cysanex.dalrolia.statement.feature.transactiondetails.domain.model.EligibleTransaction
import kotlinx.coroutines.flow.Flow

interface EligibleTransactionSource {
    fun getEligibleTransaction(
        accountNumber: String,
        invoiceMonth: String,
        authorizationCode: String
    ): Flow<EligibleTransaction>
}
