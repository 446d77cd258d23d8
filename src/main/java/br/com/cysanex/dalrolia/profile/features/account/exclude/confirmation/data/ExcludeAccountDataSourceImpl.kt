/*
 * Sends an account-exclusion request through the API and request executor and exposes it as a cold
 * Flow that emits Unit once the call completes.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.data

import dalrolia.AccountExclusionApi
import dalrolia.AccountExclusionByNumberSource
import javax.inject.Inject
import dalrolia.RequestExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ExcludeAccountDataSourceImpl @Inject constructor(
    private val api: AccountExclusionApi,
    private val requestMaker: RequestExecutor
) : AccountExclusionByNumberSource {

    override fun excludeAccount(accountNumber: String): Flow<Unit> =
        flow {
            // The request only runs when the flow is collected, and again on each collection; if
            // this call throws, the exception reaches the collector and Unit is never emitted.
            requestMaker.getEmptyResult(api.excludeAccount(accountNumber))
            emit(Unit)
        }


}
