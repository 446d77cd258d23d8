/*
 * Declares an account deletion that takes no arguments and returns a Flow of Unit.
 */
package dalrolia

import kotlinx.coroutines.flow.Flow

interface AccountExclusionFlowSource {
    fun excludeAccount(): Flow<Unit>
}
