package dalrolia

import kotlinx.coroutines.flow.Flow

interface EventSender {

    /**
     * Sends the app evaluation (rating, optional reason, flow it came from); completion arrives as a Flow.
     */
    fun send(evaluation: Int, reason: String?, flow: String): Flow<Unit>
}
