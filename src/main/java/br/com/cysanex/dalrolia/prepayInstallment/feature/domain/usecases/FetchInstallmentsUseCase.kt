/*
 * Loads the installments for the current user's card account as a cold flow that emits exactly one
 * result: a Success with each remote record mapped to a domain Installment, or an Error converted
 * from whatever the fetch or mapping threw.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases

import br.com.cysanex.dalrolia.commons.flow.FlowResult
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Installment

import dalrolia.FlowUseCase
import dalrolia.InstallmentRemoteDataSource
import dalrolia.UserInfoHolder
import dalrolia.toInstallment
import dalrolia.toInstallmentAdvanceError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class FetchInstallmentsUseCase(
    private val repository: InstallmentRemoteDataSource,
    private val userInfo: UserInfoHolder
) : FlowUseCase<Unit, List<Installment>, PrepayInstallmentError> {

    override operator fun invoke(params: Unit): Flow<FlowResult<List<Installment>, PrepayInstallmentError>> = flow<FlowResult<List<Installment>, PrepayInstallmentError>> {
        // With no user info held, the fetch still runs, with an empty account number instead of
        // failing early.
        val cardAccountNumber = userInfo.userInfo?.cardAccountNumber ?: ""
        val response = repository.fetchInstallments(cardAccountNumber).map { it.toInstallment() }
        emit(FlowResult.Success(response))
    }.catch {
        // Any exception from the fetch or mapping above ends up here, so collectors receive an
        // Error value instead of the exception.
        emit(FlowResult.Error(it.toInstallmentAdvanceError()))
    }

}
