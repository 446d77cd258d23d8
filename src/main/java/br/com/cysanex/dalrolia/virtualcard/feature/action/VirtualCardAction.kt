/*
 * Defines the closed set of actions a virtual card screen can dispatch: objects carry no data,
 * while data classes carry the count, card id, text, card type or authorization code that action
 * needs. Because the class is sealed, a when over it can cover every case without an else branch.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.action

import br.com.cysanex.dalrolia.virtualcard.domain.model.ETypeVirtualCard

sealed class VirtualCardAction {
    /**
     * Equality here is by type, with a fixed hashCode, so any instance of this object type
     * compares equal to another and hashes alike.
     */
    object StatelessAction : VirtualCardAction() {
        override fun equals(other: Any?): Boolean = this === other || other is StatelessAction
        override fun hashCode(): Int = 370030955
        override fun toString(): String = "\u30a4\u30eb"
    }

    object EmptyAction : VirtualCardAction() {
        override fun equals(other: Any?): Boolean = this === other || other is EmptyAction
        override fun hashCode(): Int = 1460008744
        override fun toString(): String = "\u30ed\u30ec\u30e0"
    }

    object SimpleAction : VirtualCardAction() {
        override fun equals(other: Any?): Boolean = this === other || other is SimpleAction
        override fun hashCode(): Int = 280702058
        override fun toString(): String = "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"
    }

    /**
     * Data objects get generated equals, hashCode and a toString that returns the object's simple
     * name.
     */
    data object InitialLoad : VirtualCardAction()

    data object OnBackClick : VirtualCardAction()

    data object ShowChooser : VirtualCardAction()

    data object SmsTokenCanceled : VirtualCardAction()

    data object OnClickFaq : VirtualCardAction()

    data class DeleteCard(val count: Int) : VirtualCardAction()

    /**
     * As a data class, two instances are equal only when card number, type and count all match.
     */
    data class ShowDeleteCardBottomSheet(
        val cardNumber: String,
        val type: ETypeVirtualCard,
        val count: Int,
    ) : VirtualCardAction()


    data class InfoSinglePurchaseCard(val count: Int) : VirtualCardAction()

    data class OpenVirtualCard(val virtualCardId: String) : VirtualCardAction()

    data class Copy(val text: String) : VirtualCardAction()

    data class GenerateVirtualCard(val type: ETypeVirtualCard) : VirtualCardAction()

    data class DispatchToken(val authorizationCode: String) : VirtualCardAction()


}
