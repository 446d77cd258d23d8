/*
 * Defines the closed set of location-permission analytics events as singleton objects, so a `when`
 * over the sealed type can cover every case without an else branch. Each object counts as equal to
 * any instance of its own type, returns a fixed hash code and renders as a fixed string.
 */
package br.com.cysanex.dalrolia.features.permission.analytics

sealed class LocationPermissionAnalyticsEvent {
    object ScreenView : LocationPermissionAnalyticsEvent() {
        /**
         * Equality checks identity first, then type. The constant hashCode below keeps equal
         * instances hashing alike, so these objects behave consistently as map keys or set
         * members.
         */
        override fun equals(other: Any?) = this === other || other is ScreenView
        override fun hashCode() = 1596336215
        override fun toString() = "ジョアイスク"
    }

    object ContinueClick : LocationPermissionAnalyticsEvent() {
        override fun equals(other: Any?) = this === other || other is ContinueClick
        override fun hashCode() = 612591179
        override fun toString() = "または"
    }

    object NeverAskAgainStatus : LocationPermissionAnalyticsEvent() {
        override fun equals(other: Any?) = this === other || other is NeverAskAgainStatus
        override fun hashCode() = -1063053832
        override fun toString() = "ジェフェ"
    }

    object DeniedStatus : LocationPermissionAnalyticsEvent() {
        override fun equals(other: Any?) = this === other || other is DeniedStatus
        override fun hashCode() = 1161898374
        override fun toString() = "イル"
    }

    object DenyClick : LocationPermissionAnalyticsEvent() {
        override fun equals(other: Any?) = this === other || other is DenyClick
        override fun hashCode() = -834964035
        override fun toString() = "ロレム"
    }

    object AllowedStatus : LocationPermissionAnalyticsEvent() {
        override fun equals(other: Any?) = this === other || other is AllowedStatus
        override fun hashCode() = -1933124931
        override fun toString() = "イズクン"
    }
}
