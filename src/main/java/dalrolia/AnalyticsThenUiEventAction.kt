/*
 * Combines two callbacks into a no-argument action. When invoked, it first reports an error
 * analytics event and then sends a retry click to the UI event handler.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.digitalaccount.analytics.DigitalAccountAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.digitalaccount.mvi.DigitalAccountAction

private class AnalyticsThenUiEventAction(
    private val onAnalyticsEvent: (DigitalAccountAnalyticsEvents) -> Unit,
    private val onUiEvent: (DigitalAccountAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAnalyticsEvent.invoke(DigitalAccountAnalyticsEvents.ErrorEvent)
        onUiEvent.invoke(DigitalAccountAction.RetryClick)
    }
}
