/*
 * Closed set of virtual-card analytics events: a screen view with an overridable context, a
 * data-less FAQ screen view, and a FAQ interaction carrying the question.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.action

sealed class VirtualCardAnalyticsAction {
    data class TrackScreen(
        val screenName: String,
        val context: String = "cartao-virtual"
    ) : VirtualCardAnalyticsAction()

    object TrackScreenFAQ : VirtualCardAnalyticsAction() {
        /**
         * Any TrackScreenFAQ reference compares equal, matching the single object instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is TrackScreenFAQ
        }

        // Valor fixo de hash para o objeto único
        override fun hashCode(): Int = 528010010

        override fun toString(): String = "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"
    }

    data class TrackInteractionFAQ(val question: String) : VirtualCardAnalyticsAction()
}
