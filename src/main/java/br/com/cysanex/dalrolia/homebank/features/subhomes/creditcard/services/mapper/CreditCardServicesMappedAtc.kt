/*
 * Supplies a CreditCardServicesMapper that returns one fixed shortcut layout whatever card type is
 * asked for. getCreditCardServicesModel delegates to buildModel, which wraps the instance's
 * prebuilt shortcuts list in a new CardServicesModel. No state changes between calls, so they can
 * happen in any order and always give equal models.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.mapper

import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data.ShortcutKey
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.model.CardServicesModel

import dalrolia.CreditCardServicesMapper

/**
 * Thirteen shortcuts, led by INVOICE, with YOUR_DISCOUNTS placed before CARD_BENEFITS. That order
 * is the reverse of every layout in the per-type mapper.
 */
class CreditCardServicesMappedAtc: CreditCardServicesMapper {

    /**
     * Built once per instance, and the same list is handed to every model this instance builds.
     * Only CARD_BENEFITS sets isNew = true.
     */
    private val shortcuts: List<Shortcut> = listOf(
        Shortcut(description = ShortcutKey.INVOICE.description, key = ShortcutKey.INVOICE),
        Shortcut(description = ShortcutKey.VIRTUAL_CARD.description, key = ShortcutKey.VIRTUAL_CARD),
        Shortcut(description = ShortcutKey.INSTALLMENT.description, key = ShortcutKey.INSTALLMENT),
        Shortcut(description = ShortcutKey.LIMIT_RAISE.description, key = ShortcutKey.LIMIT_RAISE),
        Shortcut(description = ShortcutKey.YOUR_DISCOUNTS.description, key = ShortcutKey.YOUR_DISCOUNTS),
        Shortcut(description = ShortcutKey.CARD_BENEFITS.description, key = ShortcutKey.CARD_BENEFITS, isNew = true),
        Shortcut(description = ShortcutKey.PAY_THE_BILLS.description, key = ShortcutKey.PAY_THE_BILLS),
        Shortcut(description = ShortcutKey.PAY_WITH_QR_CODE.description, key = ShortcutKey.PAY_WITH_QR_CODE),
        Shortcut(description = ShortcutKey.CELLPHONE_RECHARGE.description, key = ShortcutKey.CELLPHONE_RECHARGE),
        Shortcut(description = ShortcutKey.TRANSPORT_RECHARGE.description, key = ShortcutKey.TRANSPORT_RECHARGE),
        Shortcut(description = ShortcutKey.PREPAY_INSTALLMENTS.description, key = ShortcutKey.PREPAY_INSTALLMENTS),
        Shortcut(description = ShortcutKey.EMERGENCY_ASSESSMENTS.description, key = ShortcutKey.EMERGENCY_ASSESSMENTS),
        Shortcut(description = ShortcutKey.ADDITIONAL_CARD.description, key = ShortcutKey.ADDITIONAL_CARD),
    )

    /**
     * cardType is accepted to satisfy CreditCardServicesMapper but is ignored.
     */
    override fun getCreditCardServicesModel(cardType: User.CardType): CardServicesModel {
        // For example, FLAGGED and DIGITAL both get the same thirteen shortcuts in the same order.
        return buildModel()
    }

    private fun buildModel(): CardServicesModel {
        // Each call makes a new model, but all models from one instance point at the same
        // shortcuts list, so comparing list identity cannot tell calls apart.
        return CardServicesModel(shortcuts = shortcuts)
    }
}
