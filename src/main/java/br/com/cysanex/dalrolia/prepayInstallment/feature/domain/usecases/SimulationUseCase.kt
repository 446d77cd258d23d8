/*
 * Asks the remote data source to simulate prepaying one installment for the current user's card
 * account, and wraps the mapped simulations in a cold flow that yields one Success or Error
 * result.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases

import br.com.cysanex.dalrolia.commons.flow.FlowResult
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PrepaySimulation
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Simulation

import dalrolia.FlowUseCase
import dalrolia.InstallmentRemoteDataSource
import dalrolia.UserInfoHolder
import dalrolia.toInstallmentAdvanceError
import dalrolia.toSimulation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SimulationUseCase(
    private val repository: InstallmentRemoteDataSource,
    private val userInfo: UserInfoHolder,
) : FlowUseCase<PrepaySimulation, List<Simulation>, PrepayInstallmentError> {
    override fun invoke(param: PrepaySimulation): Flow<FlowResult<List<Simulation>, PrepayInstallmentError>> =
        flow<FlowResult<List<Simulation>, PrepayInstallmentError>> {
            // With no user info or no account number, an empty string is sent instead of stopping
            // early.
            val cardAccountNumber = userInfo.userInfo?.cardAccountNumber.orEmpty()
            val simulation = repository.simulate(
                param.remainingInstallments,
                param.installmentId,
                cardAccountNumber
            ).map { it.toSimulation() }

            // Only one value is emitted; if simulate or toSimulation throws, the catch below emits
            // an Error result built by toInstallmentAdvanceError instead.
            emit(FlowResult.Success(simulation))
        }.catch { throwable ->
            emit(FlowResult.Error(throwable.toInstallmentAdvanceError()))
        }
}
