/*
 * Handles the generic error dialog by telling the activity's view model to record its analytics
 * event and then to move the password flow to step three.
 */
package br.com.cysanex.dalrolia.authentication.features.password.ui

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction
import br.com.cysanex.dalrolia.commons.features.password.mvi.analytics.CreatePasswordAnalyticsEvent

class GenericErrorCallback(
    private val activity: CreatePasswordActivity
) : () -> Unit {
    
    override fun invoke() {
        // The tracking event is dispatched first.
        activity.createPasswordViewModel.dispatchAnalyticsEvent(
            CreatePasswordAnalyticsEvent.TrackGenericErrorDialog
        )
        // The step-three action follows in the same call.
        activity.createPasswordViewModel.dispatch(CreatePasswordAction.PasswordStepThree)
    }
}
