/*
 * Forwards every ActivityResult it receives to the ValidateSmsTokenActivity given at construction.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ValidateSmsTokenActivityResultCallback(
    private val activity: ValidateSmsTokenActivity,
) : ActivityResultCallback<ActivityResult> {
    /**
     * The activity is passed twice: as the receiver and as the first argument.
     */
    override fun onActivityResult(result: ActivityResult) =
        activity.handleSmsConsentResult(activity, result)
}
