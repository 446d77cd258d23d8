/*
 * Implements PixKeysSource by wrapping two PixKeysApi Retrofit calls in cold flows that pass each
 * call through RequestExecutor and emit its body once.
 */
package br.com.cysanex.dalrolia.pix.data.remote

import br.com.cysanex.dalrolia.pix.network.response.KeyWithClaimsResponse
import br.com.cysanex.dalrolia.pix.network.response.PixKeysResponse
import javax.inject.Inject
import dalrolia.PixKeysApi
import dalrolia.PixKeysSource
import dalrolia.RequestExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call

class PixDataSourceImpl @Inject constructor(
    private val pixApi: PixKeysApi,
    private val requestMaker: RequestExecutor
) : PixKeysSource {
    /**
     * Nothing runs until the flow is collected, and each collection gets a fresh Call from pixApi
     * and emits a single list.
     */
    override fun getKeysWithClaims(): Flow<List<KeyWithClaimsResponse>> = flow {
        val call:  Call<List<KeyWithClaimsResponse>> = pixApi.getKeysWithClaims()
        emit(requestMaker.getResult(call).body)
    }

    /**
     * Follows the same pattern as getKeysWithClaims, but for the plain key list.
     */
    override fun getPixKeys(): Flow<List<PixKeysResponse>> = flow {
        val call:Call<List<PixKeysResponse>> = pixApi.getPixKeys()
        emit(requestMaker.getResult(call).body)
    }
}
