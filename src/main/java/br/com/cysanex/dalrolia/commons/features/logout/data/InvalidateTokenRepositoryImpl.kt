/*
 * Forwards token invalidation to the injected source and returns its flow unchanged, adding no
 * state or caching at this layer.
 */
package br.com.cysanex.dalrolia.commons.features.logout.data

import javax.inject.Inject
import dalrolia.TokenInvalidationListener
import dalrolia.TokenInvalidationSource
import kotlinx.coroutines.flow.Flow

class InvalidateTokenRepositoryImpl @Inject constructor(
    @JvmField val dataSource: TokenInvalidationSource
) : TokenInvalidationListener {

    override fun invalidateToken(): Flow<Unit> = dataSource.invalidateToken()
}
