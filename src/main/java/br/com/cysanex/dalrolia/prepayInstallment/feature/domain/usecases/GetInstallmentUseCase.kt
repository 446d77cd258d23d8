/*
 * Fetches one installment for the current user's card account as a cold flow, so the request runs
 * again on each collection. Each run emits either a single Success or, if anything throws, a
 * single mapped Error.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases

import br.com.cysanex.dalrolia.commons.flow.FlowResult
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Installment
import dalrolia.FlowUseCase
import dalrolia.InstallmentRemoteDataSource
import dalrolia.toInstallmentAdvanceError
import dalrolia.UserInfoHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetInstallmentUseCase(
    private val repository: InstallmentRemoteDataSource,
    private val userInfo: UserInfoHolder
) : FlowUseCase<String?, Installment, PrepayInstallmentError> {

    override fun invoke(params: String?): Flow<FlowResult<Installment, PrepayInstallmentError>> {
        return flow<FlowResult<Installment, PrepayInstallmentError>> {
            // With no user info, an empty contract id is sent rather than stopping early.
            val cardAccountNumber = userInfo.userInfo?.cardAccountNumber.orEmpty()
            // Null params pass a null id, while a non-numeric string such as "abc" throws here and
            // reaches the catch below.
            val installmentNumber = params?.toLong()
            val installmentInfo = repository.getInstallment(
                contractId = cardAccountNumber,
                installmentId = installmentNumber
            )
            emit(FlowResult.Success(installmentInfo))
        }.catch { ex ->
            ex.printStackTrace()
            // The exception is logged, then mapped to the feature's error type.
            emit(FlowResult.Error(error = ex.toInstallmentAdvanceError()))
        }
    }
}
