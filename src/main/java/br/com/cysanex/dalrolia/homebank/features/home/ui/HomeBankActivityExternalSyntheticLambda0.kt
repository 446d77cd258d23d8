/*
 * Forwards each ActivityResult this callback receives, unchanged, to handleEvaluateAppResult on
 * the HomeBankActivity it holds.
 */
package br.com.cysanex.dalrolia.homebank.features.home.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class HomeBankActivityExternalSyntheticLambda0(
    @JvmField val `f$0`: HomeBankActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(obj: ActivityResult) {
        `f$0`.handleEvaluateAppResult(obj)
    }
}
