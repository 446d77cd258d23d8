package br.com.cysanex.dalrolia.core.personalization

/**
 * The screens that show a personalization banner; target is the campaign target the
 * personalization platform sends the banner to.
 */
enum class PersonalizationBannerScreen(val target: String) {
    HOME_MULTI_PRODUCT("multiproduto"),
    CREDIT_CARD_SUB_HOME("cartao"),
    DIGITAL_ACCOUNT_SUB_HOME("conta"),
    APAG_SUB_HOME("apag"),
}
