/*
 * Acts as a click callback for the hearing-impaired number: each invocation reports
 * HearingImpairedClick and then requests the dialer with that number.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.help.analytics.HelpMenuAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.help.mvi.HelpMenuAction

internal class PhoneSacHearingImpairedDialAction(
    private val onAnalyticsEvent: (HelpMenuAnalyticsEvents) -> Unit,
    private val onUiEvent: (HelpMenuAction) -> Unit,
    private val phoneSacHearingImpaired: String
) : () -> Unit {
    override fun invoke() {
        onAnalyticsEvent(HelpMenuAnalyticsEvents.HearingImpairedClick)
        // This call runs after the analytics call, so an exception from the analytics callback
        // stops the dialer request.
        onUiEvent(HelpMenuAction.ShowDialer(this.phoneSacHearingImpaired))
    }
}
