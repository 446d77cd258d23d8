/*
 * Turns the stored selected pending installment into a stream of results. Each value the store
 * emits becomes a Success carrying it, or an Error with a Unit payload when it is null, for as
 * long as the store keeps emitting.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod
import br.com.cysanex.dalrolia.commons.flow.FlowResult

import javax.inject.Inject
import dalrolia.PendingInstallmentStore
import dalrolia.FlowUseCase3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetSelectedSimulationUseCase @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: PendingInstallmentStore
) : FlowUseCase3<Unit, PaymentMethod, Unit> {

    override operator fun invoke(input: Unit): Flow<FlowResult<PaymentMethod, Unit>> = flow {
        // flowOn moves only the store's upstream work to the IO dispatcher. The emits below stay
        // in the collector's context, which the flow builder requires.
        repository.getSelectedPendingInstallment().flowOn(ioDispatcher)
            .collect {
                // No selected installment is reported as an error
                if (it != null) {
                    emit(
                        FlowResult.Success(
                            data = it
                        )
                    )
                } else {
                    emit(
                        FlowResult.Error(
                            error = Unit
                        )
                    )
                }
            }
    }
}
