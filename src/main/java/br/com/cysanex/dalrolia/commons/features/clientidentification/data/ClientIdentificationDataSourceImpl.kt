/*
 * Fetches the client identification through the API, runs the call through a request executor that
 * is also given a JSON audit serializer for the response, and exposes only the response body as a
 * flow that emits once.
 */
package br.com.cysanex.dalrolia.commons.features.clientidentification.data

import dalrolia.ClientIdentificationApi
import dalrolia.ClientIdentificationSource
import javax.inject.Inject
import dalrolia.JsonEncoder
import dalrolia.RequestExecutor
import dalrolia.toAuditResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ClientIdentificationDataSourceImpl @Inject constructor(
    private val api: ClientIdentificationApi,
    private val requestMaker: RequestExecutor
) : ClientIdentificationSource {

    /**
     * The flow is cold: the API call and executor run only when it is collected, and each new
     * collection issues a fresh request.
     */
    override fun clientIdentification(): Flow<ClientIdentificationResponse> = flow {
        emit(
            requestMaker.getResult(api.clientIdentification()) {
                // Audit payload: the response serialized to JSON
                JsonEncoder.toJsonString(it.toAuditResponse())
            }.body
        )
    }
}
