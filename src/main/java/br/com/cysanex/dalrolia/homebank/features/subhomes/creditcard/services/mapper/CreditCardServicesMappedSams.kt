/*
 * Builds the card services model that the brand helper uses for brands other than ATC and CSF. The
 * same fixed list of six shortcuts is returned whatever the card type.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.mapper

import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data.ShortcutKey
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.model.CardServicesModel
import dalrolia.CreditCardServicesMapper

class CreditCardServicesMappedSams : CreditCardServicesMapper {
    /**
     * The cardType parameter is required by the mapper interface but never read, so every card
     * type gets an identical model.
     */
    override fun getCreditCardServicesModel(
        cardType: User.CardType
    ): CardServicesModel {
        return getServicesList()
    }

    /**
     * A new list is built on each call. Each Shortcut takes its description from its own key, so
     * label and key stay paired. Items keep this order: invoice, virtual card, installment, card
     * benefits, additional card, prepay installments.
     */
    private fun getServicesList(): CardServicesModel {
        return CardServicesModel(
            listOf(
                Shortcut(
                    description = ShortcutKey.INVOICE.description,
                    key = ShortcutKey.INVOICE
                ),
                Shortcut(
                    description = ShortcutKey.VIRTUAL_CARD.description,
                    key = ShortcutKey.VIRTUAL_CARD
                ),
                Shortcut(
                    description = ShortcutKey.INSTALLMENT.description,
                    key = ShortcutKey.INSTALLMENT
                ),
                Shortcut(
                    description = ShortcutKey.CARD_BENEFITS.description,
                    key = ShortcutKey.CARD_BENEFITS
                ),
                Shortcut(
                    description = ShortcutKey.ADDITIONAL_CARD.description,
                    key = ShortcutKey.ADDITIONAL_CARD
                ),
                Shortcut(
                    description = ShortcutKey.PREPAY_INSTALLMENTS.description,
                    key = ShortcutKey.PREPAY_INSTALLMENTS
                )

            )
        )
    }
}
