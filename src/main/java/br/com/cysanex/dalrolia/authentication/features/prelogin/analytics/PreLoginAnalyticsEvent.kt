package br.com.cysanex.dalrolia.authentication.features.prelogin.analytics

/**
 * Sealed, so a when over these events needs no else branch.
 */
sealed class PreLoginAnalyticsEvent {
    /**
     * The screen's own event object: the activity passes the class name itself on resume.
     */
    companion object : PreLoginAnalyticsEvent()
}
