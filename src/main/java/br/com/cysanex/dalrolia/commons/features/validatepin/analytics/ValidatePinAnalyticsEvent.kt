package br.com.cysanex.dalrolia.commons.features.validatepin.analytics

sealed class ValidatePinAnalyticsEvent {

    /**
     * Analytics event to track the screen name.
     */
    data object TrackScreenName : ValidatePinAnalyticsEvent() {
        /**
         * Replaces the generated toString; TrackInvalidPin keeps the default, which prints its
         * name.
         */
        override fun toString(): String = "\u307e\u305f\u306f"
    }

    /**
     * Analytics event to track an invalid PIN.
     */
    data object TrackInvalidPin : ValidatePinAnalyticsEvent()
}
