package br.com.cysanex.dalrolia.benefits.features.details.domain.enum_

/**
 * Where a benefit's link leads: inside the app, or to a partner site (asked first in a bottom sheet).
 */
enum class CardBenefitLinkTypeEnum(val type: String) {
    INTERNAL("interno"),
    EXTERNAL("externo");

    companion object {
        fun getLinkType(type: String?): CardBenefitLinkTypeEnum =
            entries.firstOrNull { it.type.equals(type, ignoreCase = true) } ?: INTERNAL
    }
}
