/*
 * Sealed set of web view analytics events, each carrying the screen name it reports.
 */
package br.com.cysanex.dalrolia.commons.webview.analytics

sealed class WebViewAnalyticsEvent {
    data class TrackScreen(val screenName: String) : WebViewAnalyticsEvent()

    data class TrackBackButton(val screenName: String) : WebViewAnalyticsEvent()
}
