/*
 * Takes any BlockingReasonAnalyticsEvents value and ignores it, so invoking this records nothing.
 */
package dalrolia

import br.com.cysanex.dalrolia.card.features.blockingreason.analytics.BlockingReasonAnalyticsEvents

object BlockingReasonEventsHandler : (BlockingReasonAnalyticsEvents) -> Unit {
    override fun invoke(events: BlockingReasonAnalyticsEvents) = Unit
}
