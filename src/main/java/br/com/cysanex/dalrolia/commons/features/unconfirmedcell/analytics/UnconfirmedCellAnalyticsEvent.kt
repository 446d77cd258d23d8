/*
 * Analytics events for the unconfirmed cell feature: three argument-free singletons and a
 * screen-name event that carries an optional Bundle.
 */
package br.com.cysanex.dalrolia.commons.features.unconfirmedcell.analytics

import android.os.Bundle

sealed class UnconfirmedCellAnalyticsEvent {
    object DefaultEvent : UnconfirmedCellAnalyticsEvent()
    object SimpleEvent : UnconfirmedCellAnalyticsEvent()
    object BasicEvent : UnconfirmedCellAnalyticsEvent()
    data class TrackScreenName(val args: Bundle?) : UnconfirmedCellAnalyticsEvent()
}
