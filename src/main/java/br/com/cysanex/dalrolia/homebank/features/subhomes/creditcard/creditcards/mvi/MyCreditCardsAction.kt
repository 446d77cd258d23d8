/*
 * Sealed set of actions for the credit cards feature: CardClick carries the chosen physical card,
 * while Retry, Refresh, Confirm, Back and Cancel are singletons that carry no data.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.mvi

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.ui.model.MyCreditCardsModel

sealed class MyCreditCardsAction {

    data class CardClick(
        val card: MyCreditCardsModel.PhysicalCards
    ) : MyCreditCardsAction()

    object Retry : MyCreditCardsAction()

    object Refresh : MyCreditCardsAction()

    object Confirm : MyCreditCardsAction()

    object Back : MyCreditCardsAction()

    object Cancel : MyCreditCardsAction()
}
