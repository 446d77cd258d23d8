/*
 * Holds a flag, an Int and a list of physical card entries; every field defaults to false, zero or
 * empty, so the model can be built with no arguments.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.ui.model

data class MyCreditCardsModel(
    val isAllowedRequestAdditionalCard: Boolean = false,
    @JvmField val maxLimitAdditionalCard: Int = 0,
    val physicalCardsList: List<PhysicalCards> = emptyList(),
) {

    data class PhysicalCards(
        val lastNumbers: String = "",
        val flagName: String = "",
        val isAdditional: Boolean = false,
        val isBlocked: Boolean = false,
        val isBlockedFraud: Boolean = false,
        val isCanceled: Boolean = false,
        val isInactive: Boolean = false
    )

}
