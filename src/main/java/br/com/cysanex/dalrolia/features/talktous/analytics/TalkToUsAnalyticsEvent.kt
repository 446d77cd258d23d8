package br.com.cysanex.dalrolia.features.talktous.analytics

sealed class TalkToUsAnalyticsEvent {
    object ScreenViewed : TalkToUsAnalyticsEvent()
    object BackClicked : TalkToUsAnalyticsEvent()
    object WhatsAppClicked : TalkToUsAnalyticsEvent()
    object CapitalsPhoneClicked : TalkToUsAnalyticsEvent()
    object OtherRegionsClicked : TalkToUsAnalyticsEvent()
    object SacPhoneClicked : TalkToUsAnalyticsEvent()
    object HearingImpairedPhoneClicked : TalkToUsAnalyticsEvent()
    object LibrasClicked : TalkToUsAnalyticsEvent()
    object OmbudsmanPhoneClicked : TalkToUsAnalyticsEvent()
}
