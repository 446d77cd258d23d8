/*
 * Fetches an account's contracted personal insurance through a request executor and emits the list
 * from a cold flow.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.data

import dalrolia.PersonalInsuranceApi
import dalrolia.PersonalInsuranceDataSource
import dalrolia.RequestExecutor
import dalrolia.PersonalInsuranceMapper.toAuditResponse
import dalrolia.JsonEncoder.toJsonString
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Both collaborators arrive by injection, and the class keeps no state between calls.
 */
class PersonalInsuranceDataSourceImpl @Inject constructor(
    private val api: PersonalInsuranceApi,
    private val requestMaker: RequestExecutor
) : PersonalInsuranceDataSource {

    /**
     * Nothing is requested until the flow is collected, and each collection sends the request
     * again.
     */
    override fun fetchPersonalInsuranceContracted(
        accountNumber: String,
    ): Flow<List<PersonalInsuranceContracted>> = flow {

        // The response is serialized to JSON for auditing; retry options keep their default.
        val response = requestMaker.getRawResult(
            api.fetchPersonalInsuranceContracted(accountNumber)
        ) { result: PersonalInsuranceContractedResponse ->
            toJsonString(toAuditResponse(result))
        }

        val body = response.body()
        // When the body or its list is null, an empty list is emitted instead of nothing.
        emit(
            value = body?.personalInsuranceContracted.orEmpty()
        )
    }
}
