/*
 * Turns each one-off sub-home result into an activity action: Idle goes back through the
 * back-pressed dispatcher, OnShowDialer passes its phone number to makeCall, and any other result
 * is ignored.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.ui

import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.mvi.ApagSubHomeResult
import dalrolia.makeCall
import kotlinx.coroutines.flow.FlowCollector

internal class ApagSubHomeScreenCollector(
    private val activity: ApagSubHomeActivity
) : FlowCollector<ApagSubHomeResult> {
    override suspend fun emit(value: ApagSubHomeResult) {
        when (value) {
            is ApagSubHomeResult.Idle -> activity.onBackPressedDispatcher.onBackPressed()
            is ApagSubHomeResult.OnShowDialer ->
                activity.makeCall(value.phoneNumber)
            else -> Unit
        }
    }
}
