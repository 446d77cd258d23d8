package br.com.cysanex.dalrolia.homebank.features.apag.analytics

/**
 * Analytics events of the home's APAG block.
 */
sealed class ApagAnalyticsEvents {
    object CallCenterBottomSheetView : ApagAnalyticsEvents()
    object CardClick : ApagAnalyticsEvents()
    object TitleClick : ApagAnalyticsEvents()
    object LoadingError : ApagAnalyticsEvents()
}
