/*
 * Bundles the phoneOthers number with two sinks, one for analytics and one for UI actions, and
 * feeds both in a fixed order on each invoke.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.help.analytics.HelpMenuAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.help.mvi.HelpMenuAction

internal class PhoneOthersDialAction(
    private val onAnalyticsEvent: (HelpMenuAnalyticsEvents) -> Unit,
    private val onUiEvent: (HelpMenuAction) -> Unit,
    private val phoneOthers: String
) : () -> Unit {
    /**
     * Holds only its constructor values, so repeated calls emit the same pair of events every
     * time.
     */
    override fun invoke() {
        onAnalyticsEvent(HelpMenuAnalyticsEvents.OtherRegionsClick)
        onUiEvent(HelpMenuAction.ShowDialer(this.phoneOthers))
    }
}
