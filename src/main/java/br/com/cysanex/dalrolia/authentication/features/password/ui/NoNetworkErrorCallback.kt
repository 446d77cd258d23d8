/*
 * Reacts to a no-network error through the activity's view model: it records the matching
 * analytics event, then sends the flow back to password step three.
 */
package br.com.cysanex.dalrolia.authentication.features.password.ui

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction
import br.com.cysanex.dalrolia.commons.features.password.mvi.analytics.CreatePasswordAnalyticsEvent

class NoNetworkErrorCallback(
    private val activity: CreatePasswordActivity
) : () -> Unit {
    
    override fun invoke() {
        // This is the no-network tracking event, sent before any action.
        activity.createPasswordViewModel.dispatchAnalyticsEvent(
            CreatePasswordAnalyticsEvent.TrackNoNetworkError
        )
        // This is the same action the generic error path sends.
        activity.createPasswordViewModel.dispatch(CreatePasswordAction.PasswordStepThree)
    }
}
