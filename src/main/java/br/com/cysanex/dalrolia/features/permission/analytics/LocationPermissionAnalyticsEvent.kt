package br.com.cysanex.dalrolia.features.permission.analytics

/**
 * A closed set of events, each a singleton object, so a `when` over them must handle all six.
 */
sealed class LocationPermissionAnalyticsEvent {
    object TrackLocationPermissionScreen : LocationPermissionAnalyticsEvent() {
        /**
         * Equality goes by type, not identity, so any instance of this object equals the
         * singleton.
         */
        override fun equals(other: Any?) = this === other || other is TrackLocationPermissionScreen
        /**
         * A fixed hash keeps type-based equals consistent for hashed collections.
         */
        override fun hashCode() = 1596336215
        /**
         * toString returns fixed text, not the class name.
         */
        override fun toString() = "ジョアイスク"
    }

    object TrackAllowLocationPermission : LocationPermissionAnalyticsEvent() {
        override fun equals(other: Any?) = this === other || other is TrackAllowLocationPermission
        override fun hashCode() = 612591179
        override fun toString() = "または"
    }

    object TrackNotAskAgainLocationPermission : LocationPermissionAnalyticsEvent() {
        override fun equals(other: Any?) = this === other || other is TrackNotAskAgainLocationPermission
        override fun hashCode() = -1063053832
        override fun toString() = "ジェフェ"
    }

    object TrackDenyLocationPermission : LocationPermissionAnalyticsEvent() {
        override fun equals(other: Any?) = this === other || other is TrackDenyLocationPermission
        override fun hashCode() = 1161898374
        override fun toString() = "イル"
    }

    object TrackOpenLocationSettings : LocationPermissionAnalyticsEvent() {
        override fun equals(other: Any?) = this === other || other is TrackOpenLocationSettings
        override fun hashCode() = -834964035
        override fun toString() = "ロレム"
    }

    object TrackLocationPermissionGranted : LocationPermissionAnalyticsEvent() {
        override fun equals(other: Any?) = this === other || other is TrackLocationPermissionGranted
        override fun hashCode() = -1933124931
        override fun toString() = "イズクン"
    }
}
