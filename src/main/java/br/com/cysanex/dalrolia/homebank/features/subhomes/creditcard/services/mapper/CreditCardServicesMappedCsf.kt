/*
 * Maps a user's card type to the set and order of credit card service shortcuts.
 * getCreditCardServicesModel passes the type to buildModel, which asks selectShortcuts for one of
 * three lists and wraps it in a new CardServicesModel. The lists are built once when the instance
 * is created and reused by reference on every call. DIGITAL and ALERT share a list, so there are
 * only three distinct layouts.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.mapper

import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data.ShortcutKey
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.model.CardServicesModel

import dalrolia.CreditCardServicesMapper

class CreditCardServicesMappedCsf: CreditCardServicesMapper {
    private fun buildModel(cardType: User.CardType): CardServicesModel {
        val shortcuts: List<Shortcut> = selectShortcuts(cardType)
        return CardServicesModel(shortcuts = shortcuts)
    }

    /**
     * Fourteen entries, the widest layout. It is the only one with MALL_CSF, VIRTUAL_CARD,
     * CELLPHONE_RECHARGE and TRANSPORT_RECHARGE, and it starts with INVOICE.
     */
    private val flaggedList: List<Shortcut> = mutableListOf(
        Shortcut(description = ShortcutKey.INVOICE.description, key = ShortcutKey.INVOICE),
        Shortcut(description = ShortcutKey.VIRTUAL_CARD.description, key = ShortcutKey.VIRTUAL_CARD),
        Shortcut(description = ShortcutKey.INSTALLMENT.description, key = ShortcutKey.INSTALLMENT),
        Shortcut(description = ShortcutKey.LIMIT_RAISE.description, key = ShortcutKey.LIMIT_RAISE),
        Shortcut(description = ShortcutKey.CARD_BENEFITS.description, key = ShortcutKey.CARD_BENEFITS, isNew = true),
        Shortcut(description = ShortcutKey.YOUR_DISCOUNTS.description, key = ShortcutKey.YOUR_DISCOUNTS),
        Shortcut(description = ShortcutKey.MALL_CSF.description, key = ShortcutKey.MALL_CSF),
        Shortcut(description = ShortcutKey.PAY_THE_BILLS.description, key = ShortcutKey.PAY_THE_BILLS),
        Shortcut(description = ShortcutKey.PAY_WITH_QR_CODE.description, key = ShortcutKey.PAY_WITH_QR_CODE),
        Shortcut(description = ShortcutKey.CELLPHONE_RECHARGE.description, key = ShortcutKey.CELLPHONE_RECHARGE),
        Shortcut(description = ShortcutKey.TRANSPORT_RECHARGE.description, key = ShortcutKey.TRANSPORT_RECHARGE),
        Shortcut(description = ShortcutKey.PREPAY_INSTALLMENTS.description, key = ShortcutKey.PREPAY_INSTALLMENTS),
        Shortcut(description = ShortcutKey.EMERGENCY_ASSESSMENTS.description, key = ShortcutKey.EMERGENCY_ASSESSMENTS),
        Shortcut(description = ShortcutKey.ADDITIONAL_CARD.description, key = ShortcutKey.ADDITIONAL_CARD),
    )

    /**
     * Ten entries, led by PAY_WITH_QR_CODE instead of INVOICE. Keeping ADDITIONAL_CARD at the end
     * is the only thing that sets it apart from the digital list.
     */
    private val traditionalList: List<Shortcut> = mutableListOf(
        Shortcut(description = ShortcutKey.PAY_WITH_QR_CODE.description, key = ShortcutKey.PAY_WITH_QR_CODE),
        Shortcut(description = ShortcutKey.INVOICE.description, key = ShortcutKey.INVOICE),
        Shortcut(description = ShortcutKey.INSTALLMENT.description, key = ShortcutKey.INSTALLMENT),
        Shortcut(description = ShortcutKey.LIMIT_RAISE.description, key = ShortcutKey.LIMIT_RAISE),
        Shortcut(description = ShortcutKey.CARD_BENEFITS.description, key = ShortcutKey.CARD_BENEFITS, isNew = true),
        Shortcut(description = ShortcutKey.YOUR_DISCOUNTS.description, key = ShortcutKey.YOUR_DISCOUNTS),
        Shortcut(description = ShortcutKey.PAY_THE_BILLS.description, key = ShortcutKey.PAY_THE_BILLS),
        Shortcut(description = ShortcutKey.PREPAY_INSTALLMENTS.description, key = ShortcutKey.PREPAY_INSTALLMENTS),
        Shortcut(description = ShortcutKey.EMERGENCY_ASSESSMENTS.description, key = ShortcutKey.EMERGENCY_ASSESSMENTS),
        Shortcut(description = ShortcutKey.ADDITIONAL_CARD.description, key = ShortcutKey.ADDITIONAL_CARD),
    )

    /**
     * Nine entries: the traditional list in the same order, without ADDITIONAL_CARD.
     */
    private val digitalList: List<Shortcut> = mutableListOf(
        Shortcut(description = ShortcutKey.PAY_WITH_QR_CODE.description, key = ShortcutKey.PAY_WITH_QR_CODE),
        Shortcut(description = ShortcutKey.INVOICE.description, key = ShortcutKey.INVOICE),
        Shortcut(description = ShortcutKey.INSTALLMENT.description, key = ShortcutKey.INSTALLMENT),
        Shortcut(description = ShortcutKey.LIMIT_RAISE.description, key = ShortcutKey.LIMIT_RAISE),
        Shortcut(description = ShortcutKey.CARD_BENEFITS.description, key = ShortcutKey.CARD_BENEFITS, isNew = true),
        Shortcut(description = ShortcutKey.YOUR_DISCOUNTS.description, key = ShortcutKey.YOUR_DISCOUNTS),
        Shortcut(description = ShortcutKey.PAY_THE_BILLS.description, key = ShortcutKey.PAY_THE_BILLS),
        Shortcut(description = ShortcutKey.PREPAY_INSTALLMENTS.description, key = ShortcutKey.PREPAY_INSTALLMENTS),
        Shortcut(description = ShortcutKey.EMERGENCY_ASSESSMENTS.description, key = ShortcutKey.EMERGENCY_ASSESSMENTS),
    )

    /**
     * The when is an expression with no else branch, so these four cases must cover every
     * CardType. Any new type has to be given a list here.
     */
    private fun selectShortcuts(cardType: User.CardType): List<Shortcut> {
        return when(cardType) {
            User.CardType.FLAGGED -> flaggedList
            User.CardType.TRADITIONAL -> traditionalList
            User.CardType.DIGITAL -> digitalList
            // ALERT reuses the digital layout, so an ALERT user sees the same nine shortcuts as a
            // DIGITAL user, with no ADDITIONAL_CARD.
            User.CardType.ALERT -> digitalList
        }
    }

    override fun getCreditCardServicesModel(cardType: User.CardType): CardServicesModel {
        // Example: TRADITIONAL yields ten shortcuts starting with PAY_WITH_QR_CODE, while FLAGGED
        // yields fourteen starting with INVOICE.
        return buildModel(cardType)
    }
}
