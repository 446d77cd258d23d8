/*
 * Combines the current installment from the remote data source with the stored simulation data
 * into one prepay summary, returned as a cold flow. Each collection fetches both again and emits a
 * single Success, or a single Error when any step throws.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases

import br.com.cysanex.dalrolia.commons.flow.FlowResult
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PrepaySummary

import dalrolia.FlowUseCase
import dalrolia.InstallmentRemoteDataSource
import dalrolia.orFalse
import dalrolia.toInstallmentAdvanceError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetSummaryItemUseCase(
    private val repository: InstallmentRemoteDataSource,
) : FlowUseCase<Unit, PrepaySummary, PrepayInstallmentError> {
    override fun invoke(param: Unit): Flow<FlowResult<PrepaySummary, PrepayInstallmentError>> =
        flow<FlowResult<PrepaySummary, PrepayInstallmentError>> {
            val installment = repository.getInstallment(null, null)
            // The !! throws when no simulation data is stored, so simulation data must exist
            // before collecting; the catch below turns that throw into an Error result.
            val data = repository.getSimulationData()!!

            val result =
                PrepaySummary(
                    description = installment.description,
                    category = installment.category.tag,
                    installmentQuantity = data.getQuantity(),
                    prepayValue = data.getSimulation().getPrepayInstallmentTotalValue(),
                    prepayInstallmentPeriod = data.getSimulation().getPrepayInstallmentPeriod(),
                    installments = installment.installmentsData,
                    discount = data.getSimulation().getDiscount(),
                    inOpenInvoice = installment.inOpenInvoice.orFalse()
                )

            emit(FlowResult.Success(result))
        }.catch {
            // Flow catch only handles exceptions from upstream, meaning both repository calls and
            // the summary construction; exceptions thrown by the collector itself still propagate.
            emit(FlowResult.Error(it.toInstallmentAdvanceError()))
        }
}
