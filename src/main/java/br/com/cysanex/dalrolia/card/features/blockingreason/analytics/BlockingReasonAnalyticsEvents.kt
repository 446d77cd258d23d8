/*
 * Analytics events for the blocking reason screen: a singleton screen view and a data class
 * carrying the selected reason.
 */
package br.com.cysanex.dalrolia.card.features.blockingreason.analytics

sealed class BlockingReasonAnalyticsEvents {
    object TrackScreenView : BlockingReasonAnalyticsEvents() {
        // Fixed values kept independent of the object's declared name
        override fun equals(other: Any?): Boolean = this === other || other is TrackScreenView

        /**
         * A constant hash keeps every equal instance consistent with the equals override.
         */
        override fun hashCode(): Int = -667272565

        override fun toString(): String = "\u30a4\u30eb"
    }

    data class TrackSelectedReason(val reason: String) : BlockingReasonAnalyticsEvents()
}
