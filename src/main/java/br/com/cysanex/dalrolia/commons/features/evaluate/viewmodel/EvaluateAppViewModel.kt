/*
 * Drives the app-evaluation feedback screen by turning user actions into state changes, one-shot
 * screen results, a review submission and analytics events. State is held in the base view model's
 * uiState and replaced through copy, so each field not named in a copy keeps its value. Submitting
 * sends the typed description and chosen flow to the use case in a coroutine, showing loading
 * while it runs.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.EvaluateAppUseCase
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.EvaluationRate
import br.com.cysanex.dalrolia.commons.features.evaluate.mvi.EvaluateAppAction
import br.com.cysanex.dalrolia.commons.features.evaluate.mvi.EvaluateAppResult
import br.com.cysanex.dalrolia.commons.features.evaluate.mvi.EvaluateAppViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EvaluateAppViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val evaluateAppUseCase: EvaluateAppUseCase
) : BaseViewModel<EvaluateAppViewState, EvaluateAppAction, EvaluateAppResult>() {


    /**
     * Each action leads to a state update, an emitted screen result, a review submission or an
     * analytics call.
     */
    override fun dispatch(action: EvaluateAppAction) {
        when (action) {
            is EvaluateAppAction.Back -> {
                emitScreenResult(EvaluateAppResult.NavigateBack)
            }
            is EvaluateAppAction.Proceed -> {
                // Submitted is emitted before the review starts; sendReview only launches a
                // coroutine, so tracking runs without waiting for the request.
                emitScreenResult(EvaluateAppResult.Submitted)
                sendReview()
                trackSuggestionClick()
            }
            is EvaluateAppAction.UpdateDescription -> {
                uiState.value.let {
                    // Validity is recomputed on every edit: any non-empty text, even a single
                    // space, counts as valid, and clearing to "" makes it false.
                    updateUiState(
                        it.copy(
                            description = action.description,
                            hasValidDescription = action.description.isNotEmpty()
                        )
                    )
                }
            }
            is EvaluateAppAction.SetFlow -> {
                updateUiState(uiState.value.copy(flow = action.flow))
            }
            is EvaluateAppAction.Alternative -> {
                trackFeedbackScreen()
            }
        }
    }

    /**
     * The getter builds a new default state on each read instead of caching one.
     */
    override val initialState: EvaluateAppViewState get() =
        EvaluateAppViewState()

    private fun trackFeedbackScreen() {
        analytics.trackScreen("classificar-app/feedback")
    }

    /**
     * flow_type carries the flow last set through SetFlow, or the default when none was set.
     */
    private fun trackSuggestionClick() {
        uiState.value.let {
            analytics.trackEvent(
                "interaction",
                "classificar-app/feedback",
                bundleOf(
                    "event_action" to "clicou",
                    "event_label" to "enviar_sugestao",
                    "flow_type" to it.flow
                ),
            )
        }
    }

    private fun sendReview(): Job =
        viewModelScope.launch {
            updateUiState(uiState.value.copy(showLoading = true))
            try {
                // The rate is always NEGATIVE; description and flow are read from state when the
                // coroutine runs.
                evaluateAppUseCase.execute(
                    EvaluationRate.NEGATIVE,
                    uiState.value.description,
                    uiState.value.flow
                )
                    .collect {
                        // Finish is emitted once per value the use case flow emits, so a flow that
                        // completes without emitting sends no Finish.
                        emitScreenResult(EvaluateAppResult.Finish)
                    }
            } catch (_: Throwable) {
                // On failure the screen still finishes and the loading state is cleared
                emitScreenResult(EvaluateAppResult.Finish)
                updateUiState(uiState.value.copy(showLoading = false))
            }
        }
}
