/*
 * Failure actions for password creation: one carries a screen model to update state, the other
 * carries optional error details for tracking.
 */
package br.com.cysanex.dalrolia.authentication.features.password.mvi

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.model.ValidateSmsTokenScreenModel

sealed class CreatePasswordFailedAction {
    data class UpdateState(val model: ValidateSmsTokenScreenModel): CreatePasswordFailedAction()
    data class TrackingScreen(val error: String?, val errorDescription: String?): CreatePasswordFailedAction()
}
