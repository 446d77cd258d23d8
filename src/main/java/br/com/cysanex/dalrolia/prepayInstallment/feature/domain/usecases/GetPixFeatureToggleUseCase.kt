/*
 * Reports whether the native Pix prepay-installment toggle is on, wrapping the toggle manager's
 * answer in a successful flow result.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases

import br.com.cysanex.dalrolia.commons.flow.FlowResult
import br.com.cysanex.dalrolia.core.toggles.featuretoggle.FeatureToggle
import dalrolia.FeatureToggleManager
import dalrolia.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPixFeatureToggleUseCase(
    private val toggleStatusProvider: FeatureToggleManager
) : FlowUseCase<Unit, Boolean, Unit> {

    /**
     * The flow is cold, so the toggle is read each time it is collected, not when invoke is
     * called; it emits a single Success and never builds an error result.
     */
    override fun invoke(input: Unit): Flow<FlowResult<Boolean, Unit>> = flow {
        emit(
            FlowResult.Success(
                toggleStatusProvider.isEnabled(FeatureToggle.PixPrepayInstallmentNative)
            )
        )
    }
}
