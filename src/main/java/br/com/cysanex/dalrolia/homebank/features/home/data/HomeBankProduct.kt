package br.com.cysanex.dalrolia.homebank.features.home.data

/**
 * The blocks the home can show, named in the remote-config order ("ordem") by their entry names.
 */
enum class HomeBankProduct {
    CREDIT_CARD,
    DIGITAL_ACCOUNT,
    PERSONAL_CREDIT,
    PERSONAL_INSURANCE,
    APAG,
    SHORTCUTS,
    PERSONALIZATION,
    OFFER_CARD,
    OFFER_APAG,
    RATE_APP_BANNER;

    companion object {
        fun isMapped(name: String): Boolean = entries.any { it.name == name }

        fun from(name: String): HomeBankProduct = valueOf(name)
    }
}
