/*
 * Wraps the eligible-transaction API call in a cold Flow. Each collection calls the API with the
 * three arguments, unwraps the result through the request executor and emits its body.
 */
package br.com.cysanex.dalrolia.statement.feature.transactiondetails.data

import br.com.cysanex.dalrolia.statement.feature.transactiondetails.data.model.DElegibleTransaction
import dalrolia.EligibleTransactionApi
import dalrolia.EligibleTransactionFlowApi
import dalrolia.RequestExecutor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TransactionDetailsDataSourceImpl @Inject constructor(
    private val transactionDetailsApi: EligibleTransactionApi,
    private val requestMaker: RequestExecutor
) : EligibleTransactionFlowApi {
    override fun getEligibleTransaction(
        accountNumber: String,
        statementMonth: String,
        authorizationCode: String
    ): Flow<DElegibleTransaction> = flow {

        // The call sits inside the flow builder, so no request is made until a collector starts,
        // and any exception it throws reaches that collector.
        val result = transactionDetailsApi.getEligibleTransaction(
            accountNumber,
            statementMonth,
            authorizationCode
        )

        // Emits one value per collection.
        emit(requestMaker.getResult(result).body)

    }

}
