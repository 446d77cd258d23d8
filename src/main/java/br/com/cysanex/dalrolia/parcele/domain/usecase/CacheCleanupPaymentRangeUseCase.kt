/*
 * Wraps clearing the stored down payment range in a cold flow that emits one Success, or one Error
 * converted by toErrorParcele if the clear call throws.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.commons.flow.FlowResult
import dalrolia.toErrorParcele
import dalrolia.DownPaymentRangeStore
import dalrolia.FlowUseCase3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * UseCase responsável por limpar o cache da faixa de pagamento.
 */
class CacheCleanupPaymentRangeUseCase(
    private val repository: DownPaymentRangeStore,
) : FlowUseCase3<Unit, Unit, ErrorParcele> {
    override fun invoke(input: Unit): Flow<FlowResult<Unit, ErrorParcele>> {
        return flow<FlowResult<Unit, ErrorParcele>> {
            // Runs only when the returned flow is collected, and again on each collection.
            repository.clearPaymentRange()
            // Emitted only after clearPaymentRange returns, so an exception there skips Success
            // and goes to catch.
            emit(FlowResult.Success(Unit))
        }.catch { e ->
            emit(FlowResult.Error(e.toErrorParcele()))
        }
    }
}
