/*
 * Declares a single token-invalidation operation whose result is a Flow of Unit.
 */
package dalrolia

import kotlinx.coroutines.flow.Flow

interface TokenInvalidationListener {

    fun invalidateToken(): Flow<Unit>

}
