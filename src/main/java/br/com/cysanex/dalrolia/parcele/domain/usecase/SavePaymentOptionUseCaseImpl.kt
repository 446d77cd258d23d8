/*
 * Finds, in the cached simulation state, the payment option matching the chosen installment count,
 * insurance toggle and cycle-jump toggle, and stores it with its no-insurance counterpart. The
 * work runs in a cold flow on the injected dispatcher, so nothing is read or written until
 * collected; the emitted Unit only signals completion.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import javax.inject.Inject
import dalrolia.InstallmentToggleAction
import dalrolia.SimulationStateStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SavePaymentOptionUseCaseImpl @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val installmentCache: SimulationStateStore,
) : InstallmentToggleAction {
    override fun invoke(
        currentSelectedInstallment: Int,
        isCheckCycleJumpSelected: Boolean,
        isToggleInsuranceSelected: Boolean
    ): Flow<Unit> {
        return flow {
            // Takes one snapshot of the cached state instead of following later updates.
            val installments = installmentCache.parcele.first()
            // getValue throws NoSuchElementException when no entry exists for this installment
            // count, failing the flow before any store update.
            val optionsResponses =
                installments.paymentOptions.getValue(currentSelectedInstallment)
            // Written even when no option below matches.
            installmentCache.updateHasInsurancePaymentOption(isToggleInsuranceSelected)
            val selectedPaymentOption =
                optionsResponses.firstOrNull {
                    ((it.isInsuranceActive == isToggleInsuranceSelected) &&
                            (isCheckCycleJumpSelected == it.isJumpCycleActive)) &&
                            (it.installments == currentSelectedInstallment)
                }
            // With insurance off this finds the same option as above.
            val withoutInsurancePaymentOption =
                optionsResponses.firstOrNull {
                    (!it.isInsuranceActive &&
                            (isCheckCycleJumpSelected == it.isJumpCycleActive) &&
                            (it.installments == currentSelectedInstallment))
                }
            installmentCache.updatePaymentOption(
                selectedPaymentOption, withoutInsurancePaymentOption,
            )
            emit(Unit)
        }.flowOn(ioDispatcher)
    }
}
