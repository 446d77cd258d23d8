/*
 * Wraps two secure-phone API calls as cold flows that run the request through the injected
 * executor on collection and emit one value.
 */
package br.com.cysanex.dalrolia.commons.features.securedevice.data

import javax.inject.Inject
import dalrolia.RequestExecutor
import dalrolia.SecurePhoneApi
import dalrolia.SecurePhoneDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SecurePhoneDataSourceImpl @Inject constructor(
    private val api: SecurePhoneApi,
    private val requestMaker: RequestExecutor
) : SecurePhoneDataSource {

    override fun getSecurePhoneNumber(): Flow<SecurePhoneResponse> = flow {
        // Each collection repeats this request.
        val response = requestMaker.getResult(api.getSecurePhone())
        emit(response.body)
    }

    override fun isSecureDevice(): Flow<Unit> = flow {
        requestMaker.getEmptyResult(api.getSecureDevice())
        // Reached only if the call above returns without throwing.
        emit(Unit)
    }
}
