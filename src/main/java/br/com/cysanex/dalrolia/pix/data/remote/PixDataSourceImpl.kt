package br.com.cysanex.dalrolia.pix.data.remote

import br.com.cysanex.dalrolia.pix.network.response.KeyWithClaimsResponse
import br.com.cysanex.dalrolia.pix.network.response.PixKeysResponse
import dalrolia.ApiCall
import dalrolia.Inject
import dalrolia.PixKeysApi
import dalrolia.PixKeysSource
import dalrolia.RequestExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PixDataSourceImpl @Inject constructor(
    private val pixApi: PixKeysApi,
    private val requestMaker: RequestExecutor
) : PixKeysSource {
    /**
     * Built lazily: the request runs only when the flow is collected, and again for every
     * collector, never when this method is called.
     */
    override fun getKeysWithClaims(): Flow<List<KeyWithClaimsResponse>> = flow {
        val call:  ApiCall<List<KeyWithClaimsResponse>> = pixApi.getKeysWithClaims()
        // Emits exactly one list, then the flow completes.
        emit(requestMaker.getResult(call).body)
    }

    override fun getPixKeys(): Flow<List<PixKeysResponse>> = flow {
        val call:ApiCall<List<PixKeysResponse>> = pixApi.getPixKeys()
        emit(requestMaker.getResult(call).body)
    }
}
