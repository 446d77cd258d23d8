package br.com.cysanex.dalrolia.benefits.domain

/**
 * Kind of a benefits section (layout id): the brand's own benefits or partner benefits.
 */
enum class CardBenefitTypeEnum(val id: Int) {
    INTERNAL(1),
    EXTERNAL(2);

    companion object {
        fun getBenefitType(id: Int?): CardBenefitTypeEnum? = entries.firstOrNull { it.id == id }
    }
}
