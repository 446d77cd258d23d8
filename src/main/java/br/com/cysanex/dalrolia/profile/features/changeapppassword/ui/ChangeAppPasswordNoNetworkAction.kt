/*
 * A no-argument callback for the no-network error: invoking it logs the no-network analytics event
 * through the activity's view model, then dispatches a return to password step three.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.ui

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction
import br.com.cysanex.dalrolia.commons.features.password.mvi.analytics.CreatePasswordAnalyticsEvent

internal class ChangeAppPasswordNoNetworkAction(
    private val activity: ChangeAppPasswordActivity
) : () -> Unit {

    /**
     * It shares its second step with the generic error callback; only the analytics event differs.
     */
    override fun invoke() {
        activity.createPasswordLoggedViewModel.dispatchAnalyticsEvent(CreatePasswordAnalyticsEvent.TrackNoNetworkError)
        activity.createPasswordLoggedViewModel.dispatch(CreatePasswordAction.PasswordStepThree)
    }
}
