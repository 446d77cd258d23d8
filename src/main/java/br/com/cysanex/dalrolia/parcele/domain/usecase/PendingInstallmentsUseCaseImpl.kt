/*
 * Exposes the repository's pending installments as a flow of success or error results. When
 * collection starts, the repository's selected installment data is cleared first. Each loaded
 * value is then emitted as Success, and any upstream exception ends the flow with a single Error.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.PendingInstallmentsBase
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.commons.flow.FlowResult
import dalrolia.FlowUseCase3
import dalrolia.PendingInstallmentStore
import dalrolia.toErrorParcele
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class PendingInstallmentsUseCaseImpl(
    private val repository: PendingInstallmentStore
) : FlowUseCase3<Boolean, PendingInstallmentsBase, ErrorParcele> {
    /**
     * The last flag is passed unchanged to getPendingInstallments.
     */
    override fun invoke(last: Boolean): Flow<FlowResult<PendingInstallmentsBase, ErrorParcele>> {
        // catch is applied outside the builder, so it handles exceptions from both the clear call
        // and the repository stream, but not from downstream collectors.
        return flow<FlowResult<PendingInstallmentsBase, ErrorParcele>> {
            // onStart runs the clear on every new collection, before the repository emits
            // anything.
            repository.getPendingInstallments(last)
                .onStart { repository.clearSelectedInstallmentData() }
                .collect { emit(FlowResult.Success(it)) }
        }.catch { exception ->
            emit(FlowResult.Error(exception.toErrorParcele()))
        }
    }
}
