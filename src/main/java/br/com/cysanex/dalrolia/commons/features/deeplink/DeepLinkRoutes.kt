package br.com.cysanex.dalrolia.commons.features.deeplink

/**
 * The app's own deep-link paths (compared with a leading slash); any other path opens in the PWA.
 */
enum class DeepLinkRoutes(private val routeName: String) {
    HOME_MULTI("/home-multiproduto"),
    HOME_APAG("/home-apag"),
    HOME("/home-cartao"),
    HOME_DIGITAL_ACCOUNT("/home-conta-digital"),
    STATEMENT("/extrato"),
    REGISTRATION_CHANGE("/alteracao-cadastral"),
    SECURE("/seguros"),
    PARCEL("/parcele-facil");

    fun getRouteName(): String = routeName
}
