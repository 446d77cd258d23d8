package br.com.cysanex.dalrolia.card.features.cardduplicate.mvi

sealed class CardDuplicateAction {
    object ShowToast : CardDuplicateAction()
    object HideToast : CardDuplicateAction()
}
