package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.mapper

import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data.ShortcutKey
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.model.CardServicesModel

import dalrolia.CardServicesMapper

/**
 * Returns one fixed list of shortcuts whatever the card type, unlike the per-type lists in
 * CreditCardServicesMappedCsf.
 */
class CreditCardServicesMappedAtc: CardServicesMapper {

    /**
     * Built once per instance, and the same list is handed to every model this instance builds.
     * Only CARD_BENEFITS sets isNew = true; it leaves isSelected at its default.
     */
    private val shortcuts: List<Shortcut> = listOf(
        Shortcut(subTitle = ShortcutKey.INVOICE.description, shortcutKey = ShortcutKey.INVOICE, isSelected = false),
        Shortcut(subTitle = ShortcutKey.VIRTUAL_CARD.description, shortcutKey = ShortcutKey.VIRTUAL_CARD, isSelected = false),
        Shortcut(subTitle = ShortcutKey.INSTALLMENT.description, shortcutKey = ShortcutKey.INSTALLMENT, isSelected = false),
        Shortcut(subTitle = ShortcutKey.LIMIT_RAISE.description, shortcutKey = ShortcutKey.LIMIT_RAISE, isSelected = false),
        Shortcut(subTitle = ShortcutKey.YOUR_DISCOUNTS.description, shortcutKey = ShortcutKey.YOUR_DISCOUNTS, isSelected = false),
        Shortcut(subTitle = ShortcutKey.CARD_BENEFITS.description, shortcutKey = ShortcutKey.CARD_BENEFITS, isNew = true),
        Shortcut(subTitle = ShortcutKey.PAY_THE_BILLS.description, shortcutKey = ShortcutKey.PAY_THE_BILLS, isSelected = false),
        Shortcut(subTitle = ShortcutKey.PAY_WITH_QR_CODE.description, shortcutKey = ShortcutKey.PAY_WITH_QR_CODE, isSelected = false),
        Shortcut(subTitle = ShortcutKey.CELLPHONE_RECHARGE.description, shortcutKey = ShortcutKey.CELLPHONE_RECHARGE, isSelected = false),
        Shortcut(subTitle = ShortcutKey.TRANSPORT_RECHARGE.description, shortcutKey = ShortcutKey.TRANSPORT_RECHARGE, isSelected = false),
        Shortcut(subTitle = ShortcutKey.PREPAY_INSTALLMENTS.description, shortcutKey = ShortcutKey.PREPAY_INSTALLMENTS, isSelected = false),
        Shortcut(subTitle = ShortcutKey.EMERGENCY_ASSESSMENTS.description, shortcutKey = ShortcutKey.EMERGENCY_ASSESSMENTS, isSelected = false),
        Shortcut(subTitle = ShortcutKey.ADDITIONAL_CARD.description, shortcutKey = ShortcutKey.ADDITIONAL_CARD, isSelected = false),
    )

    /**
     * cardType is accepted to satisfy CardServicesMapper but is ignored.
     */
    override fun getCreditCardServicesModel(cardType: User.CardType): CardServicesModel {
        return buildModel()
    }

    private fun buildModel(): CardServicesModel {
        return CardServicesModel(shortcuts = shortcuts)
    }
}
