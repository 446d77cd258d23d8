package br.com.cysanex.dalrolia.profile.features.information.analytics

/** Eventos de analytics da tela de informações do perfil. */
sealed class ProfileInfoAnalyticsEvent {
    /**
     * Carries no data, so one shared instance serves every view event.
     */
    object Viewed : ProfileInfoAnalyticsEvent()
}
