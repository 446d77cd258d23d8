package br.com.cysanex.dalrolia.profile.features.cellphone.analytics.selectcellphone

/**
 * Sealed with only ScreenView, so an exhaustive when needs one branch.
 */
sealed class SelectCellPhoneAnalyticsEvent {
    object ScreenView : SelectCellPhoneAnalyticsEvent()
}
