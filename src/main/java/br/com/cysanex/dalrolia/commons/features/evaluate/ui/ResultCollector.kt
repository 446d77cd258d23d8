/*
 * Connects the view model's result flow to EvaluateAppActivity, turning each emitted result into a
 * keyboard hide, a back navigation or finishing the review.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.ui

import br.com.cysanex.dalrolia.commons.features.evaluate.mvi.EvaluateAppResult
import dalrolia.hideKeyboard
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector(
    private val activity: EvaluateAppActivity
) : FlowCollector<EvaluateAppResult> {
    /**
     * Submitted, NavigateBack and Finish act on the activity; every other result is
     * ignored here.
     */
    override suspend fun emit(value: EvaluateAppResult) {
        // emit runs in the lifecycleScope coroutine started by observe, whose dispatcher is the
        // main thread, so these activity calls happen there.
        when (value) {
            is EvaluateAppResult.Submitted -> hideKeyboard(activity)
            is EvaluateAppResult.NavigateBack -> activity.onBack()
            is EvaluateAppResult.Finish -> activity.onFinishReview()
            else -> Unit
        }
    }
}
