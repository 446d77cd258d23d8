/*
 * Closed set of nickname-change analytics events; only a screen-view event exists.
 */
package br.com.cysanex.dalrolia.profile.features.changenickname.analytics

sealed class ChangeNicknameAnalyticsEvent {
    object ScreenView : ChangeNicknameAnalyticsEvent()
}
