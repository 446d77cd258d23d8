package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.mvi

import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.CreditCardModel

/**
 * Actions of the credit card sub-home and its header. On resume the screen sends PlainActionAlpha
 * (product checks), CheckDirtyState, PlainActionBeta (cards list) and PlainActionEpsilon (rate-app
 * counter); OrLabel is the header's eye, PlainActionGamma its preferences item.
 */
sealed class CreditCardSubHomeAction {
    data class PopulateCreditCardModel(val creditCardModel: CreditCardModel) : CreditCardSubHomeAction()
    data object PlainActionAlpha : CreditCardSubHomeAction()
    data object CheckDirtyState : CreditCardSubHomeAction()
    data object PlainActionBeta : CreditCardSubHomeAction()
    data object PlainActionEpsilon : CreditCardSubHomeAction()
    data object PlainActionGamma : CreditCardSubHomeAction()
    data object BackButtonClick : CreditCardSubHomeAction()
    data object OrLabel : CreditCardSubHomeAction()
    data object RefreshView : CreditCardSubHomeAction()
    data object ShowChat : CreditCardSubHomeAction()
    data class ShowDialer(val phoneNumber: String) : CreditCardSubHomeAction()
    data class HandleException(val exception: Exception) : CreditCardSubHomeAction()
    data object AdditionalCardUnblockInactive : CreditCardSubHomeAction()
    data object AdditionalCardRequestSecondCopy : CreditCardSubHomeAction()
    data object MyCardsClick : CreditCardSubHomeAction()
    data object ClickBanner : CreditCardSubHomeAction()
}
