/*
 * Produces TED deposit details as a flow that calls the API, passes the response to the request
 * executor and emits its body.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposit.data

import br.com.cysanex.dalrolia.accountmanagement.deposit.domain.model.TEDDepositModel
import dalrolia.RequestExecutor
import dalrolia.TedDepositApi
import dalrolia.TedDepositInfoSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TEDDepositDataSourceImpl @Inject constructor(
    private val api: TedDepositApi,
    private val requestMaker: RequestExecutor,
) : TedDepositInfoSource {

    /**
     * The flow is cold, so no request is made until it is collected, and each new collection
     * repeats the API call.
     */
    override fun getTEDDepositInfo(): Flow<TEDDepositModel> = flow {
        val response = api.getTEDDepositInfo()
        val result = requestMaker.getResult(response).body
        emit(result)
    }
}
