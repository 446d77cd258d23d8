/*
 * Exposes the cached user option as a flow, with the cache's upstream work moved to the injected
 * IO dispatcher.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.UserOption

import javax.inject.Inject
import dalrolia.SimulationStateStore
import dalrolia.UserOptionProvider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetUserOptionUseCaseImpl @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val installmentCache: SimulationStateStore
) : UserOptionProvider {
    /**
     * invoke and userOptionFlow build the same chain, so callers may use either.
     */
    override operator fun invoke(): Flow<UserOption> = userOptionFlow()
    fun userOptionFlow(): Flow<UserOption> =
        installmentCache.userOption
            .flowOn(ioDispatcher)

}
