package dalrolia

import kotlinx.coroutines.flow.Flow

interface EventDispatcher {

    /**
     * Same signature as EventSender, but a separate type, so the two are not interchangeable.
     */
    fun send(requestId: Int, origin: String, event: String): Flow<Unit>
}
