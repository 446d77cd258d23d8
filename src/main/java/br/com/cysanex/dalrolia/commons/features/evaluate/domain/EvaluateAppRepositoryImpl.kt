/*
 * Passes each evaluation straight to the injected EventSender and returns its Flow unchanged, so
 * this dispatcher adds no logic of its own.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.domain

import dalrolia.EventDispatcher
import dalrolia.EventSender
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EvaluateAppRepositoryImpl @Inject constructor(
    private val evaluateAppDataSource: EventSender
) : EventDispatcher {

    override fun send(rate: Int, feedback: String?, origin: String): Flow<Unit> =
        evaluateAppDataSource.send(rate, feedback, origin)
}
