/*
 * Lists every action the confirm-address flow handles; being sealed, a when over them can cover
 * Init, Reload and Dismiss exhaustively.
 */
package br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi

sealed class ConfirmAddressAction {
    data class Init(val authorizationCode: String) : ConfirmAddressAction()
    /**
     * equals accepts any Reload instance, not just this object, and hashCode returns a fixed
     * constant.
     */
    object Reload: ConfirmAddressAction() {
        override fun equals(other: Any?): Boolean = this === other || other is Reload
        override fun hashCode(): Int = -518920389
        override fun toString(): String = "\u30b8\u30a7\u30d5\u30a7"
    }
    object Dismiss: ConfirmAddressAction() {
        override fun equals(other: Any?): Boolean = this === other || other is Dismiss
        override fun hashCode(): Int = -1852490633
        override fun toString(): String = "\u30ed\u30ec\u30e0"
    }
}
