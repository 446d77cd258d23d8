package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.mvi

import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.CreditCardModel

/**
 * Actions of the credit card sub-home and its header. On resume the screen sends CheckCardSettingsAvailable
 * (product checks), CheckDirtyState, FetchCardsIfEmpty (cards list) and IncrementEvaluateApp (rate-app
 * counter); ChangeObfuscatedValuesClick is the header's eye, CardSettingsClick its preferences item.
 */
sealed class CreditCardSubHomeAction {
    data class PopulateCreditCardModel(val creditCardModel: CreditCardModel) : CreditCardSubHomeAction()
    data object CheckCardSettingsAvailable : CreditCardSubHomeAction()
    data object CheckDirtyState : CreditCardSubHomeAction()
    data object FetchCardsIfEmpty : CreditCardSubHomeAction()
    data object IncrementEvaluateApp : CreditCardSubHomeAction()
    data object CardSettingsClick : CreditCardSubHomeAction()
    data object BackButtonClick : CreditCardSubHomeAction()
    data object ChangeObfuscatedValuesClick : CreditCardSubHomeAction()
    data object RefreshView : CreditCardSubHomeAction()
    data object ShowChat : CreditCardSubHomeAction()
    data class ShowDialer(val phoneNumber: String) : CreditCardSubHomeAction()
    data class HandleException(val exception: Exception) : CreditCardSubHomeAction()
    data object AdditionalCardUnblockInactive : CreditCardSubHomeAction()
    data object AdditionalCardRequestSecondCopy : CreditCardSubHomeAction()
    data object MyCardsClick : CreditCardSubHomeAction()
    data object ClickBanner : CreditCardSubHomeAction()
}
