/*
 * Logs InfoClick and then dispatches ShowDialer carrying phoneSac whenever invoked; the analytics
 * event name differs from the number's field name.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.help.analytics.HelpMenuAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.help.mvi.HelpMenuAction

internal class PhoneSacDialAction(
    private val onAnalyticsEvent: (HelpMenuAnalyticsEvents) -> Unit,
    private val onUiEvent: (HelpMenuAction) -> Unit,
    private val phoneSac: String
) : () -> Unit {
    override fun invoke() {
        onAnalyticsEvent(HelpMenuAnalyticsEvents.InfoClick)
        onUiEvent(HelpMenuAction.ShowDialer(this.phoneSac))
    }
}
