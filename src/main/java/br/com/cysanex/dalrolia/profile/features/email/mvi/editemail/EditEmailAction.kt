/*
 * Closed set of edit-email inputs; ValidateEmail and OnChangeEmailField carry the email text,
 * while the others carry nothing.
 */
package br.com.cysanex.dalrolia.profile.features.email.mvi.editemail

sealed class EditEmailAction {

    data class ValidateEmail(val email: String) : EditEmailAction()
    data class OnChangeEmailField(val email: String) : EditEmailAction()

    data object Init: EditEmailAction()
    data object EmptyAction: EditEmailAction() {
        /**
         * Replaces the generated data-object name with a fixed string.
         */
        override fun toString(): String = "\u307e\u305f\u306f"
    }
    data object SaveEmailButtonClick: EditEmailAction()

}
