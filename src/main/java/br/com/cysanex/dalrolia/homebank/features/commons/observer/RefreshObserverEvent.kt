package br.com.cysanex.dalrolia.homebank.features.commons.observer

/**
 * What a refresh sent to the listeners of a key is about.
 */
enum class RefreshObserverEvent {
    PULL_TO_REFRESH,
    PRODUCT_STATUS_START_REFRESH,
    PRODUCT_STATUS_SUCCESS_REFRESH,
    PRODUCT_STATUS_FAILED_REFRESH,
    BALANCE,
    IS_BLOCKED,
    CREDIT_CARD,
    CARD_VISIBILITY
}
