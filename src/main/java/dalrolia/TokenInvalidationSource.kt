/*
 * Declares one operation for token invalidation that returns a Flow emitting Unit.
 */
package dalrolia

import kotlinx.coroutines.flow.Flow

interface TokenInvalidationSource {

    fun invalidateToken(): Flow<Unit>

}
