package br.com.cysanex.dalrolia.benefits.features.details.domain.enum_

/**
 * Benefit type by its code; a code not listed gives UNKNOWN.
 */
enum class CardBenefitDetailsTypeEnum(val id: Int) {
    UNKNOWN(0),
    CARREFOUR_MASTERCARD_SURPREENDA(3),
    ATACADAO_MASTERCARD_SURPREENDA(4),
    SAMS_MASTERCARD_SURPREENDA(5),
    CARREFOUR_SHOPPING(6),
    CARREFOUR_OFFERS(7),
    ATACADAO_OFFERS(8),
    SAMS_OFFERS(9);

    companion object {
        fun getCardBenefitType(id: Int?): CardBenefitDetailsTypeEnum =
            entries.firstOrNull { it.id == id } ?: UNKNOWN
    }
}
