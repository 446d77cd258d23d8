/*
 * Builds a flow of formatted installment-quantity options for a down payment. The store is queried
 * with the scaled down payment, the date and the card account number. The simulation's
 * down-payment range is saved if none is stored yet, each model is formatted and emitted as a
 * success, and any failure becomes one error result.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity

import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.InstallmentQuantityOptionsModel
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.InstallmentsOptionsModel
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.commons.flow.FlowResult
import dalrolia.DownPaymentRangeStore
import javax.inject.Inject
import dalrolia.UserInfoHolder
import dalrolia.toErrorParcele
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class GetInstallmentsOptionsUseCaseImpl @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val installmentOptionsFormatter: InstallmentOptionsFormatter,
    private val repository: DownPaymentRangeStore,
    private val userInfo: UserInfoHolder
) : GetInstallmentsOptionsUseCase {

    override operator fun invoke(
        params: GetInstallmentsOptionsUseCase.Params
    ): Flow<FlowResult<InstallmentQuantityOptionsModel, ErrorParcele>> {
        return flow<FlowResult<InstallmentQuantityOptionsModel, ErrorParcele>> {
            // Shifting the point two places divides by 100, so 15000 becomes 150.00. A null down
            // payment stays null.
            val downPayment = params.downPayment?.movePointLeft(MOVE_POINT_LEFT)
            val downPaymentDate = params.downPaymentDate
            // Missing user info does not stop the query; it is sent with an empty account number.
            val cardAccountNumber = userInfo.userInfo?.cardAccountNumber ?: ""
            val result: Flow<InstallmentsOptionsModel> = repository.getInstallmentOptions(
                downPayment, downPaymentDate, cardAccountNumber
            )
            // The range is stored from the raw model before formatting. flowOn moves the upstream
            // work to ioDispatcher, while the emit below stays in the collector's context.
            formatData(storeDownPaymentRangeIfNeeded(result))
                .flowOn(ioDispatcher)
                .collect {
                    emit(FlowResult.Success(it))
                }
        }.catch {
            // This catch comes after flowOn, so errors from the store, range saving or formatting
            // all end the flow with a single Error item.
            emit(FlowResult.Error(it.toErrorParcele()))
        }
    }

    private fun formatData(options: Flow<InstallmentsOptionsModel>):
            Flow<InstallmentQuantityOptionsModel> {
        return options.map {
            installmentOptionsFormatter(it)
        }
    }

    private fun storeDownPaymentRangeIfNeeded(options:
                                              Flow<InstallmentsOptionsModel>): Flow<InstallmentsOptionsModel> {
        return options.onEach {
            // A range is written only when none is stored, so the first simulation seen is the one
            // kept for later calls.
            if (repository.getDownPaymentRange() == null) {
                repository.setDownPaymentRange(
                    it.simulation.minDownPayment,
                    it.simulation.maxDownPayment
                )
            }
        }
    }

    private companion object {
        const val MOVE_POINT_LEFT = 2
    }
}
