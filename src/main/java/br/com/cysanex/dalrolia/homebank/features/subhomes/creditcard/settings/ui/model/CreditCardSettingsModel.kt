/*
 * Holds a credit card settings screen's state as an immutable value. By default every flag is
 * false, the texts are empty and the card list is empty, so copy() changes only the fields it
 * names.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui.model

data class CreditCardSettingsModel(
    val invoiceSendType: String = "",
    val invoiceDueDay: String = "",
    val isShowGeneralSection: Boolean = false,
    val isShowInvoiceDueDay: Boolean = false,
    val isShowInvoiceSendType: Boolean = false,
    val isShowIncreaseLimit: Boolean = false,
    val isEditInvoiceDueDay: Boolean = false,
    val isEditInvoiceSendType: Boolean = false,
    val isAllowedRequestAdditionalCard: Boolean = false,
    @JvmField val maxLimitAdditionalCard: Int = 0,
    val physicalCards: List<PhysicalCard> = listOf()
) {

    /**
     * Each status is a separate Boolean, so several can be true at once.
     */
    data class PhysicalCard(
        val lastNumbers: String = "",
        val flagName: String = "",
        val isAdditional: Boolean = false,
        val isBlocked: Boolean = false,
        val isBlockedFraud: Boolean = false,
        val isCanceled: Boolean = false,
        val isInactive: Boolean = false
    )
}
