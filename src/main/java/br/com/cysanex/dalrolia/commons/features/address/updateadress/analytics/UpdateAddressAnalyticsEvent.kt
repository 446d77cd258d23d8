/*
 * Defines a closed hierarchy of address-update analytics events, whose only member here is a
 * single fallback object.
 */
package br.com.cysanex.dalrolia.commons.features.address.updateadress.analytics

sealed class UpdateAddressAnalyticsEvent {
    object FallbackEvent : UpdateAddressAnalyticsEvent() {
        /**
         * Every FallbackEvent reference is the same object, so equality comes down to a type
         * check.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is FallbackEvent
        }

        // Fixed hash shared by the single instance
        override fun hashCode(): Int = -774425818

        override fun toString(): String = "\u307e\u305f\u306f"
    }
}
