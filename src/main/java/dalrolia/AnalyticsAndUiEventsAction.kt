/*
 * Combines two callbacks into a no-argument action. When invoked, it first reports a button-tap
 * analytics event and then sends a retry click to the UI event handler.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.digitalaccount.analytics.DigitalAccountAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.digitalaccount.mvi.DigitalAccountAction

private class AnalyticsAndUiEventsAction(
    private val onAnalyticsEvent: (DigitalAccountAnalyticsEvents) -> Unit,
    private val onUiEvent: (DigitalAccountAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAnalyticsEvent.invoke(DigitalAccountAnalyticsEvents.ButtonTapEvent)
        onUiEvent.invoke(DigitalAccountAction.RetryClick)
    }
}
