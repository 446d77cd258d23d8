/*
 * Exposes whether the PixParceleFacil feature toggle is enabled as a one-value flow of a success
 * result.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.core.toggles.featuretoggle.FeatureToggle
import br.com.cysanex.dalrolia.commons.flow.FlowResult
import dalrolia.FeatureToggleManager
import dalrolia.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPixFeatureToggleUseCase(private val toggleStatusProvider: FeatureToggleManager) : FlowUseCase<Unit, Boolean, Unit> {
    override operator fun invoke(input: Unit): Flow<FlowResult<Boolean, Unit>> = flow {
        // The toggle is read only when the flow is collected, so each collection queries the
        // manager again.
        emit(FlowResult.Success(toggleStatusProvider.isEnabled(FeatureToggle.PixParceleFacil)))
    }
}
