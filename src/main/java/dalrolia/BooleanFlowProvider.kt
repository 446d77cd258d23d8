/*
 * Functional interface whose call returns a Flow of Boolean values, so a lambda can implement it.
 */
package dalrolia

import kotlinx.coroutines.flow.Flow

fun interface BooleanFlowProvider : () -> Flow<Boolean>
