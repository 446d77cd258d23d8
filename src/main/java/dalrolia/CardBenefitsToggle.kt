package dalrolia

interface CardBenefitsToggle {
    fun isBenefitCentralEnabled(): Boolean

    fun isBenefitDetailsOffersEnabled(): Boolean

    fun isBenefitDetailsShoppingEnabled(): Boolean
}
