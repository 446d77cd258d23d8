/*
 * Turns the store's stream of pending installments into a stream of results: each value the store
 * emits becomes a Success, and an exception thrown upstream ends the stream with one Error built
 * by toErrorParcele.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsBase
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.commons.flow.FlowResult
import dalrolia.toErrorParcele
import dalrolia.FlowUseCase3
import dalrolia.PendingInstallmentStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PendingInstallmentsUseCaseBase(
    private val repository: PendingInstallmentStore
) : FlowUseCase3<Unit, InstallmentsBase, ErrorParcele> {

    /**
     * The Unit input is ignored, and the store is not queried until the returned flow is
     * collected.
     */
    override fun invoke(input: Unit): Flow<FlowResult<InstallmentsBase, ErrorParcele>> {
        return flow<FlowResult<InstallmentsBase, ErrorParcele>> {
            repository.getPendingInstallmentsBase().collect { data ->
                emit(FlowResult.Success(data))
            }
        }.catch { exception ->
            emit(
                FlowResult.Error(
                    exception.toErrorParcele()
                )
            )
        }
    }
}
