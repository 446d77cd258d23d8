/*
 * Base class for use cases that return a Flow. Invoking an instance with an input delegates to the
 * subclass's createFlowObservable.
 */
package br.com.cysanex.dalrolia.insurance.domain.base

import kotlinx.coroutines.flow.Flow

abstract class FlowUseCase<in P, R> {
    operator fun invoke(input: P): Flow<R> = createFlowObservable(input)

    protected abstract fun createFlowObservable(input: P): Flow<R>
}
