/*
 * Three singleton analytics events in a sealed hierarchy, so they can be matched exhaustively.
 */
package br.com.cysanex.dalrolia.shopping.mvi.analytics

sealed class ShoppingAnalyticsEvent {
    object Loading : ShoppingAnalyticsEvent()
    object Join : ShoppingAnalyticsEvent()
    object Tap : ShoppingAnalyticsEvent()
}
