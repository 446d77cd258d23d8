/*
 * Sealed hierarchy of singleton analytics events for the address confirmation flow, so a when over
 * the type can be exhaustive. Each object overrides equals, hashCode and toString explicitly.
 * Equality holds only for the object itself or another value of the same type, and toString
 * returns a fixed string per event.
 */
package br.com.cysanex.dalrolia.card.features.addressconfirmation.analytics

sealed class AddressConfirmationAnalyticsEvents {
    object TrackScreenName : AddressConfirmationAnalyticsEvents() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is TrackScreenName
        }

        /**
         * This fixed constant stays consistent with equals because only one instance of this
         * object exists.
         */
        override fun hashCode(): Int {
            return -453809774
        }

        override fun toString(): String {
            return "\u30a4\u30eb"
        }
    }

    object TrackAddressChangeClick : AddressConfirmationAnalyticsEvents() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is TrackAddressChangeClick
        }

        override fun hashCode(): Int {
            return -1505010046
        }

        override fun toString(): String {
            return "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"
        }
    }

    object TrackBlockConclusionViewed : AddressConfirmationAnalyticsEvents() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is TrackBlockConclusionViewed
        }

        override fun hashCode(): Int {
            return 2030761349
        }

        override fun toString(): String {
            return "\u30ed\u30ec\u30e0"
        }
    }

    object TrackBlockAndDuplicateClick : AddressConfirmationAnalyticsEvents() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is TrackBlockAndDuplicateClick
        }

        override fun hashCode(): Int {
            return -565287083
        }

        /**
         * Unlike the other events, this one returns its own type name as its string form.
         */
        override fun toString(): String {
            return "TrackBlockAndDuplicateClick"
        }
    }
}
