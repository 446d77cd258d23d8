/*
 * A function type that maps a Boolean flag to a Flow of Unit.
 */
package dalrolia

import kotlinx.coroutines.flow.Flow

interface UnitFlowProvider : (Boolean) -> Flow<Unit>
