package br.com.cysanex.dalrolia.commons.features.evaluate.domain

import dalrolia.EventDispatcher
import dalrolia.EventSender
import dalrolia.bir
import kotlinx.coroutines.flow.Flow

class EvaluateAppRepositoryImpl @bir constructor(
    private val evaluateAppDataSource: EventSender
) : EventDispatcher {

    /**
     * Passes the call straight to the data source; nothing is checked or changed here.
     */
    override fun send(rate: Int, feedback: String?, origin: String): Flow<Unit> =
        evaluateAppDataSource.send(rate, feedback, origin)
}
