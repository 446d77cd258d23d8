/*
 * A no-argument callback for the generic error dialog: invoking it logs the dialog's analytics
 * event through the activity's view model, then dispatches a return to password step three.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.ui

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction
import br.com.cysanex.dalrolia.commons.features.password.mvi.analytics.CreatePasswordAnalyticsEvent

internal class ChangeAppPasswordGenericErrorAction(
    private val activity: ChangeAppPasswordActivity
) : () -> Unit {

    /**
     * Being a () -> Unit, an instance can be passed wherever a plain no-argument callback is
     * expected.
     */
    override fun invoke() {
        activity.createPasswordLoggedViewModel.dispatchAnalyticsEvent(CreatePasswordAnalyticsEvent.TrackGenericErrorDialog)
        activity.createPasswordLoggedViewModel.dispatch(CreatePasswordAction.PasswordStepThree)
    }
}
