/*
 * Defines a closed set of actions that a screen's state handler can receive. Some actions are bare
 * singletons and others carry a `CardInfo` or a `Routes` value. Four singletons override
 * `hashCode` and `toString` with constants, and the rest rely on `data` generated members.
 */
package br.com.cysanex.dalrolia.card.features.addressconfirmation.mvi

import br.com.cysanex.dalrolia.card.features.cardduplicate.data.model.CardInfo
import br.com.cysanex.dalrolia.core.router.Routes

/**
 * Sealed, so a `when` over an action can be exhaustive without an `else` branch.
 */
sealed class AddressConfirmationAction {
    /**
     * A plain `object` compares by identity, and its hash and string come only from these constant
     * overrides.
     */
    object OnConfirmAddress : AddressConfirmationAction() {
        override fun hashCode(): Int = -8165306

        override fun toString(): String = "\u30ed\u30ec\u30e0"
    }

    object OnChangeAddress : AddressConfirmationAction() {
        override fun hashCode(): Int = -1896719389

        override fun toString(): String = "\u30b8\u30a7\u30d5\u30a7"
    }

    object OnScreenOpened : AddressConfirmationAction() {
        override fun hashCode(): Int = -618536013

        override fun toString(): String = "\u30a4\u30eb"
    }

    object OnCloseDialog : AddressConfirmationAction() {
        override fun hashCode(): Int = 1483391225

        override fun toString(): String = "\u30a4\u30ba\u30af\u30f3"
    }

    /**
     * A `data object` gets a generated `toString` that returns its name, while the `data class`
     * actions below compare by the value they carry.
     */
    data object OnRequestCardDuplicate : AddressConfirmationAction()
    data class OnStoreCardData(val cardInfo: CardInfo) : AddressConfirmationAction()
    data class OnStoreOriginRoute(val originRoute: Routes) : AddressConfirmationAction()
    data object OnNavigateBack : AddressConfirmationAction()
    data object OnLoadAddress : AddressConfirmationAction()
    data object OnShowGenericError : AddressConfirmationAction()
    data object OnScreenCreated : AddressConfirmationAction()
    data object OnScreenResumed : AddressConfirmationAction()
}
