/*
 * Drives the thumbs-up/thumbs-down rating screen, where dispatch turns each action into a router
 * call, a screen result or an analytics event. A positive review opens the market, then a
 * coroutine sends a positive evaluation with the state's flow as origin and reports completion. A
 * negative review emits a result and tracks it, and opening the screen only tracks a view. The
 * router and use case are lateinit fields, so they must be injected before dispatch runs.
 */
package br.com.cysanex.dalrolia.homebank.features.rate.viewmodel

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.EvaluateAppUseCase
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.EvaluationRate
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.homebank.features.rate.mvi.ThumbRateAppAction
import br.com.cysanex.dalrolia.homebank.features.rate.mvi.ThumbRateAppResult
import br.com.cysanex.dalrolia.homebank.features.rate.mvi.ThumbRateAppViewState
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.Router
import kotlinx.coroutines.launch

class ThumbRateAppViewModel @Inject constructor(
    private val analytics: AnalyticsTracker
) : BaseViewModel<ThumbRateAppViewState, ThumbRateAppAction, ThumbRateAppResult>() {

    @Inject
    lateinit var evaluateAppUseCase: EvaluateAppUseCase

    @Inject
    lateinit var router: Router

    override val initialState: ThumbRateAppViewState
        get() = ThumbRateAppViewState()

    override fun dispatch(action: ThumbRateAppAction) {
        when (action) {
            is ThumbRateAppAction.PositiveReview -> {
                // The market opens before the coroutine starts, so it does not wait for the
                // evaluation request.
                router.openMarket()
                logPositiveEvaluation()
                trackRateEvent("gatilho_avaliacao_app_positiva")
            }
            is ThumbRateAppAction.NegativeReview -> {
                emitScreenResult(ThumbRateAppResult.NegativeRated)
                trackRateEvent("gatilho_avaliacao_app_negativa")
            }
            is ThumbRateAppAction.ScreenOpened -> {
                trackRateScreen()
            }
        }
    }

    private fun trackRateScreen() {
        analytics.trackScreen("classificar-app")
    }

    private fun trackRateEvent(eventName: String) {
        // Every rating event is tagged "menu", whatever flow the state holds.
        val data: Bundle = bundleOf("flow_type" to "menu")
        analytics.trackEvent(eventName, "classificar-app", data)
    }

    // Sends the positive rating; the screen result is emitted whether it succeeds or fails.
    private fun logPositiveEvaluation() = viewModelScope.launch {
        updateUiState(uiState.value.copy(showLoading = true))
        try {
            evaluateAppUseCase.execute(
                rate = EvaluationRate.POSITIVE,
                origin = uiState.value.flow
            ).collect {
                // Runs once for each value the flow delivers, so a flow that completes without a
                // value emits nothing here.
                emitScreenResult(ThumbRateAppResult.EvaluationFinished)
            }
        } catch (e: Throwable) {
            emitScreenResult(ThumbRateAppResult.EvaluationFinished)
        }
    }
}
