/*
 * Sealed action whose only case, the singleton PasswordChanged, overrides toString with a fixed
 * literal.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.mvi

sealed class ChangeAppPasswordSuccessAction {

    data object PasswordChanged : ChangeAppPasswordSuccessAction() {
        override fun toString(): String = "\u307e\u305f\u306f"
    }
}
