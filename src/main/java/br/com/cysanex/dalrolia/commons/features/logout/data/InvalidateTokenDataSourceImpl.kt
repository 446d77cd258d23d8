/*
 * Exposes the token-invalidation request as a cold flow: each collection runs the request through
 * the executor, then emits a single Unit.
 */
package br.com.cysanex.dalrolia.commons.features.logout.data

import javax.inject.Inject
import dalrolia.InvalidateTokenApi
import dalrolia.RequestExecutor
import dalrolia.TokenInvalidationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InvalidateTokenDataSourceImpl @Inject constructor(
    private val api: InvalidateTokenApi,
    private val requestMaker: RequestExecutor
) : TokenInvalidationSource {

    override fun invalidateToken(): Flow<Unit> = flow {
        requestMaker.getEmptyResult(
            api.invalidateToken()
        )

        // This is not reached if getEmptyResult throws, so the collector gets the exception and no
        // Unit.
        emit(Unit)
    }
}
