/*
 * Declares the lookup by account, invoice month and authorization code, returning the data-model
 * result as a Flow.
 */
package dalrolia

import br.com.cysanex.dalrolia.statement.feature.transactiondetails.data.model.DElegibleTransaction
import kotlinx.coroutines.flow.Flow

interface EligibleTransactionFlowApi {
    fun getEligibleTransaction(
        accountNumber: String,
        invoiceMonth: String,
        authorizationCode: String
    ): Flow<DElegibleTransaction>
}
