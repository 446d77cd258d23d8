/*
 * Turns a stored phone number into a no-argument callback that logs the capitals click, then asks
 * the help menu to open the dialer.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.help.analytics.HelpMenuAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.help.mvi.HelpMenuAction

internal class PhoneCapitalsDialAction(
    private val onAnalyticsEvent: (HelpMenuAnalyticsEvents) -> Unit,
    private val onUiEvent: (HelpMenuAction) -> Unit,
    private val phoneCapitals: String
) : () -> Unit {
    override fun invoke() {
        // Analytics is reported first, so the click is recorded even if handling the dialer action
        // throws.
        onAnalyticsEvent(HelpMenuAnalyticsEvents.CapitalsClick)
        onUiEvent(HelpMenuAction.ShowDialer(this.phoneCapitals))
    }
}
