package br.com.cysanex.dalrolia.commons.features.address.confirmaddress.analytics

sealed class ConfirmAddressAnalyticsEvent {
    object TrackScreenName : ConfirmAddressAnalyticsEvent()
}
