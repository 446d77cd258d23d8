/*
 * Implements () -> Unit so it can be passed wherever a plain callback is expected; invoking it
 * logs OmbudsmanClick and sends ShowDialer with the ombudsman number.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.help.analytics.HelpMenuAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.help.mvi.HelpMenuAction

internal class PhoneOmbudsmanDialAction(
    private val onAnalyticsEvent: (HelpMenuAnalyticsEvents) -> Unit,
    private val onUiEvent: (HelpMenuAction) -> Unit,
    private val phoneOmbudsman: String
) : () -> Unit {
    override fun invoke() {
        onAnalyticsEvent(HelpMenuAnalyticsEvents.OmbudsmanClick)
        onUiEvent(HelpMenuAction.ShowDialer(this.phoneOmbudsman))
    }
}
