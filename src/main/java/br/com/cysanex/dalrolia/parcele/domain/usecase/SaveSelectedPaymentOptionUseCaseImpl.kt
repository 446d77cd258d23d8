package br.com.cysanex.dalrolia.parcele.domain.usecase

import javax.inject.Inject
import dalrolia.SimulationStateStore
import dalrolia.UnitFlowProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SaveSelectedPaymentOptionUseCaseImpl @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val installmentCache: SimulationStateStore,
) : UnitFlowProvider {

    /**
     * Nothing is read or saved until collected; the work runs on ioDispatcher.
     */
    override fun invoke(isInsuranceSelected: Boolean): Flow<Unit> = flow {
        // first() waits for one emission and throws if the store's flow completes empty.
        val userOption = installmentCache.userOption.first()
        val paymentOption = userOption.run {
            if (isInsuranceSelected) {
                userOptionWithInsurance
            } else {
                userOptionWithoutInsurance
            }
        }

        // The amount is always taken from a fresh read of the option without insurance
        val amount = installmentCache.userOption.first().userOptionWithoutInsurance.installmentAmount

        // The stored option keeps its own fields except installmentAmountWithoutInsurance, which is replaced by the
        // uninsured installment amount even when the insured option is chosen.
        installmentCache.updateSelectedPaymentOption(
            paymentOption.copy(
                installmentAmountWithoutInsurance = amount
            )
        )

        emit(Unit)
    }.flowOn(ioDispatcher)
}
