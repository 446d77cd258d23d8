package br.com.cysanex.dalrolia.benefits.features.menu.domain.model

data class BenefitMenuOptions(
    val benefitType: Int?,
    val screenHeader: String,
    val sections: List<MenuSection>,
    val shortCuts: List<ShortCutItem>
)
