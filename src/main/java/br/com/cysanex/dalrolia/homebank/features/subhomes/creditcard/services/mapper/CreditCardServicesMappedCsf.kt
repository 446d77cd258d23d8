package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.mapper

import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data.ShortcutKey
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.model.CardServicesModel

import dalrolia.CardServicesMapper

/**
 * Maps each card type to its own shortcut list. The lists differ in both membership and order, so
 * a shortcut added to one type must be added to the others by hand if they should show it too.
 */
class CreditCardServicesMappedCsf: CardServicesMapper {
    private fun buildModel(cardType: User.CardType): CardServicesModel {
        val shortcuts: List<Shortcut> = selectShortcuts(cardType)
        return CardServicesModel(shortcuts = shortcuts)
    }

    /**
     * Fourteen entries, the only list with VIRTUAL_CARD, MALL_CSF, CELLPHONE_RECHARGE and
     * TRANSPORT_RECHARGE. Declared as List, so this mutable list cannot be changed through the
     * property's type.
     */
    private val flaggedList: List<Shortcut> = mutableListOf(
        Shortcut(subTitle = ShortcutKey.INVOICE.description, shortcutKey = ShortcutKey.INVOICE, isSelected = false),
        Shortcut(subTitle = ShortcutKey.VIRTUAL_CARD.description, shortcutKey = ShortcutKey.VIRTUAL_CARD, isSelected = false),
        Shortcut(subTitle = ShortcutKey.INSTALLMENT.description, shortcutKey = ShortcutKey.INSTALLMENT, isSelected = false),
        Shortcut(subTitle = ShortcutKey.LIMIT_RAISE.description, shortcutKey = ShortcutKey.LIMIT_RAISE, isSelected = false),
        Shortcut(subTitle = ShortcutKey.CARD_BENEFITS.description, shortcutKey = ShortcutKey.CARD_BENEFITS, isNew = true),
        Shortcut(subTitle = ShortcutKey.YOUR_DISCOUNTS.description, shortcutKey = ShortcutKey.YOUR_DISCOUNTS, isSelected = false),
        Shortcut(subTitle = ShortcutKey.MALL_CSF.description, shortcutKey = ShortcutKey.MALL_CSF, isSelected = false),
        Shortcut(subTitle = ShortcutKey.PAY_THE_BILLS.description, shortcutKey = ShortcutKey.PAY_THE_BILLS, isSelected = false),
        Shortcut(subTitle =  ShortcutKey.PAY_WITH_QR_CODE.description, shortcutKey = ShortcutKey.PAY_WITH_QR_CODE, isSelected = false),
        Shortcut(subTitle = ShortcutKey.CELLPHONE_RECHARGE.description, shortcutKey = ShortcutKey.CELLPHONE_RECHARGE, isSelected = false),
        Shortcut(subTitle = ShortcutKey.TRANSPORT_RECHARGE.description, shortcutKey = ShortcutKey.TRANSPORT_RECHARGE, isSelected = false),
        Shortcut(subTitle = ShortcutKey.PREPAY_INSTALLMENTS.description, shortcutKey = ShortcutKey.PREPAY_INSTALLMENTS, isSelected = false),
        Shortcut(subTitle = ShortcutKey.EMERGENCY_ASSESSMENTS.description, shortcutKey = ShortcutKey.EMERGENCY_ASSESSMENTS, isSelected = false),
        Shortcut(subTitle =  ShortcutKey.ADDITIONAL_CARD.description, shortcutKey = ShortcutKey.ADDITIONAL_CARD, isSelected = false),
    )

    /**
     * Ten entries, starting with PAY_WITH_QR_CODE instead of INVOICE. The same instance is
     * returned on every call for this card type.
     */
    private val traditionalList: List<Shortcut> = mutableListOf(
        Shortcut(subTitle =  ShortcutKey.PAY_WITH_QR_CODE.description, shortcutKey = ShortcutKey.PAY_WITH_QR_CODE, isSelected = false),
        Shortcut(subTitle = ShortcutKey.INVOICE.description, shortcutKey = ShortcutKey.INVOICE, isSelected = false),
        Shortcut(subTitle = ShortcutKey.INSTALLMENT.description, shortcutKey = ShortcutKey.INSTALLMENT, isSelected = false),
        Shortcut(subTitle = ShortcutKey.LIMIT_RAISE.description, shortcutKey = ShortcutKey.LIMIT_RAISE, isSelected = false),
        Shortcut(subTitle = ShortcutKey.CARD_BENEFITS.description, shortcutKey = ShortcutKey.CARD_BENEFITS, isNew = true),
        Shortcut(subTitle = ShortcutKey.YOUR_DISCOUNTS.description, shortcutKey = ShortcutKey.YOUR_DISCOUNTS, isSelected = false),
        Shortcut(subTitle = ShortcutKey.PAY_THE_BILLS.description, shortcutKey = ShortcutKey.PAY_THE_BILLS, isSelected = false),
        Shortcut(subTitle = ShortcutKey.PREPAY_INSTALLMENTS.description, shortcutKey = ShortcutKey.PREPAY_INSTALLMENTS, isSelected = false),
        Shortcut(subTitle = ShortcutKey.EMERGENCY_ASSESSMENTS.description, shortcutKey = ShortcutKey.EMERGENCY_ASSESSMENTS, isSelected = false),
        Shortcut(subTitle =  ShortcutKey.ADDITIONAL_CARD.description, shortcutKey = ShortcutKey.ADDITIONAL_CARD, isSelected = false),
    )

    /**
     * Same entries and order as traditionalList minus ADDITIONAL_CARD, so nine entries.
     */
    private val digitalList: List<Shortcut> = mutableListOf(
        Shortcut(subTitle =  ShortcutKey.PAY_WITH_QR_CODE.description, shortcutKey = ShortcutKey.PAY_WITH_QR_CODE, isSelected = false),
        Shortcut(subTitle = ShortcutKey.INVOICE.description, shortcutKey = ShortcutKey.INVOICE, isSelected = false),
        Shortcut(subTitle = ShortcutKey.INSTALLMENT.description, shortcutKey = ShortcutKey.INSTALLMENT, isSelected = false),
        Shortcut(subTitle = ShortcutKey.LIMIT_RAISE.description, shortcutKey = ShortcutKey.LIMIT_RAISE, isSelected = false),
        Shortcut(subTitle = ShortcutKey.CARD_BENEFITS.description, shortcutKey = ShortcutKey.CARD_BENEFITS, isNew = true),
        Shortcut(subTitle = ShortcutKey.YOUR_DISCOUNTS.description, shortcutKey = ShortcutKey.YOUR_DISCOUNTS, isSelected = false),
        Shortcut(subTitle = ShortcutKey.PAY_THE_BILLS.description, shortcutKey = ShortcutKey.PAY_THE_BILLS, isSelected = false),
        Shortcut(subTitle = ShortcutKey.PREPAY_INSTALLMENTS.description, shortcutKey = ShortcutKey.PREPAY_INSTALLMENTS, isSelected = false),
        Shortcut(subTitle = ShortcutKey.EMERGENCY_ASSESSMENTS.description, shortcutKey = ShortcutKey.EMERGENCY_ASSESSMENTS, isSelected = false),
    )

    private fun selectShortcuts(cardType: User.CardType): List<Shortcut> {
        // The when has no else branch, so adding a card type stops this from compiling until it is
        // given a list here.
        return when(cardType) {
            User.CardType.FLAGGED -> flaggedList
            User.CardType.TRADITIONAL -> traditionalList
            User.CardType.DIGITAL -> digitalList
        }
    }

    /**
     * Every call for the same card type returns a model built on the same list instance.
     */
    override fun getCreditCardServicesModel(cardType: User.CardType): CardServicesModel {
        return buildModel(cardType)
    }
}
