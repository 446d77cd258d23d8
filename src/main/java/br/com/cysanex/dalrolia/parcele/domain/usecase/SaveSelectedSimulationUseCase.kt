/*
 * Saves the chosen payment method as the selected installment data in the pending installment
 * store, then reports success through a flow. Nothing is stored until the flow is collected, and
 * each collection repeats the save.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod
import br.com.cysanex.dalrolia.commons.flow.FlowResult
import dalrolia.FlowUseCase
import javax.inject.Inject
import dalrolia.PendingInstallmentStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveSelectedSimulationUseCase @Inject constructor(
    private val repository: PendingInstallmentStore
) : FlowUseCase<PaymentMethod, Unit, Unit> {
    override operator fun invoke(method: PaymentMethod): Flow<FlowResult<Unit, Unit>> =
        flow {
            repository.setSelectedInstallmentData(
                simulationData = method
            )

            // Success is emitted only after the store call returns; if that call throws, the flow
            // ends with the exception instead of emitting a result.
            emit(FlowResult.Success(Unit))

        }
}
