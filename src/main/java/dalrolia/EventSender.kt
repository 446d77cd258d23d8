package dalrolia

import kotlinx.coroutines.flow.Flow

interface EventSender {

    /**
     * Sends an event tagged with a request id and origin; completion arrives as a Flow.
     */
    fun send(requestId: Int, origin: String, event: String): Flow<Unit>
}
