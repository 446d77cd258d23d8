package br.com.cysanex.dalrolia.profile.features.cellphone.analytics.selectcellphone

/**
 * Sealed with only Default, so an exhaustive when needs one branch.
 */
sealed class SelectCellPhoneAnalyticsEvent {
    object Default : SelectCellPhoneAnalyticsEvent()
}
