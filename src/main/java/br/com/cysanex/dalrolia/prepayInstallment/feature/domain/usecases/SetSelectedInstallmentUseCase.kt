/*
 * Wraps storing the chosen installment on the injected data source in a cold flow that emits one
 * Success once storing finishes.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases

import br.com.cysanex.dalrolia.commons.flow.FlowResult
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Installment
import dalrolia.FlowUseCase
import dalrolia.InstallmentRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetSelectedInstallmentUseCase (
    private val repository: InstallmentRemoteDataSource
): FlowUseCase<Installment, Unit, PrepayInstallmentError> {
    override fun invoke(installment: Installment): Flow<FlowResult<Unit, PrepayInstallmentError>> = flow {
        // Runs only when the flow is collected; if this call throws, the exception reaches the
        // collector and nothing is emitted.
        repository.setInstallment(installment)
        emit(FlowResult.Success(Unit))
    }
}
