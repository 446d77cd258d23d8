package br.com.cysanex.dalrolia.authentication.features.password.ui

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult
import br.com.cysanex.dalrolia.commons.features.password.mvi.analytics.CreatePasswordAnalyticsEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the screen results that stand for an analytics moment into the matching event of the
 * activity's view model; other results are left to the activity's own collector.
 */
internal class DispatchAnalyticsCollectFlow(
    private val contextCollectFlow: CreatePasswordActivity
) : FlowCollector<CreatePasswordResult> {
    override suspend fun emit(value: CreatePasswordResult) {
        val viewModel = contextCollectFlow.createPasswordViewModel
        when (value) {
            CreatePasswordResult.DidNotEnterEqualPassword ->
                viewModel.dispatchAnalyticsEvent(CreatePasswordAnalyticsEvent.TrackPasswordEventAlpha)
            CreatePasswordResult.DidValidateRetypePassword ->
                viewModel.dispatchAnalyticsEvent(CreatePasswordAnalyticsEvent.TrackPasswordEventBeta)
            is CreatePasswordResult.GenericError ->
                viewModel.dispatchAnalyticsEvent(CreatePasswordAnalyticsEvent.TrackGenericError(value.error, value.description))
            else -> Unit
        }
    }
}
