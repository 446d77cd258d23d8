package br.com.cysanex.dalrolia.insurance.components.banner

/**
 * Recommended-banner kinds; defaultName is the name the banner configuration gives them.
 */
enum class BannerTypeEnum(val defaultName: String) {
    PROTECTED_CARD("protected_card"),
    PERSONAL_ACCIDENT("personal_accident")
}
