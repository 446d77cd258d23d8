/*
 * Each activity result this callback receives is passed on to the activity's static
 * handleActivityResult, together with the activity given at construction.
 */
package br.com.cysanex.dalrolia.authentication.features.smstoken.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ValidateSmsTokenLoggedOutActivityExternalSyntheticLambda0(
    @JvmField val activity: ValidateSmsTokenLoggedOutActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        ValidateSmsTokenLoggedOutActivity.handleActivityResult(activity, result)
    }
}
