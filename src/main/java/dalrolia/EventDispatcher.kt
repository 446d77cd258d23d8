/*
 * Declares a contract that sends an evaluation and exposes completion as a Flow.
 */
package dalrolia

import kotlinx.coroutines.flow.Flow

interface EventDispatcher {

    fun send(evaluation: Int, reason: String?, flow: String): Flow<Unit>
}
