package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel

import dalrolia.AnalyticsTracker
import javax.inject.Inject

/**
 * Sends a token-provider tag event as an interaction of its screen.
 */
class ValidateSmsTokenTagEventUseCase @Inject constructor(private val analytics: AnalyticsTracker) {
    fun execute(event: ValidateSmsTokenTagEvents) {
        analytics.trackInteraction(event.screenName, event.providerEventAction, event.providerEventLabel)
    }
}
