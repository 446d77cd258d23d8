/*
 * Wraps storing the chosen simulation data on the injected data source in a cold flow that emits
 * one Success once storing finishes.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases

import br.com.cysanex.dalrolia.commons.flow.FlowResult
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.SimulationData
import dalrolia.FlowUseCase
import dalrolia.InstallmentRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetSelectedSimulationUseCase (
    private val repository: InstallmentRemoteDataSource
): FlowUseCase<SimulationData, Unit, PrepayInstallmentError> {
    override fun invoke(data: SimulationData): Flow<FlowResult<Unit, PrepayInstallmentError>> = flow {
        // Each collection repeats this store; an exception here skips the emit and propagates to
        // the collector.
        repository.setSimulationData(data)
        emit(FlowResult.Success(Unit))
    }
}
