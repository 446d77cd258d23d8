package br.com.cysanex.dalrolia.homebank.features.commons.observer

/**
 * The screens whose listeners are refreshed together: the home and each sub-home.
 */
enum class RefreshObserverKey {
    HOME_KEY,
    CREDIT_CARD_KEY,
    DIGITAL_ACCOUNT_KEY,
    APAG_KEY
}
