/*
 * Adapts an activity-result callback onto ServiceMenuActivity: each ActivityResult it receives is
 * passed, together with the activity itself, to handleEvaluateResult.
 */
package br.com.cysanex.dalrolia.homebank.features.servicemenu.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ServiceMenuActivityExternalSyntheticLambda0(
    @JvmField val activity: ServiceMenuActivity
) : ActivityResultCallback<ActivityResult> {

    // Forwards the activity result to the activity's handler.
    override fun onActivityResult(result: ActivityResult) {
        activity.handleEvaluateResult(activity, result)
    }
}
