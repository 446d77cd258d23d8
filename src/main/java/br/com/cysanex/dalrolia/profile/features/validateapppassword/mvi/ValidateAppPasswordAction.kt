package br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi

sealed class ValidateAppPasswordAction {
    object DismissAction : ValidateAppPasswordAction()
    object ConfirmAction : ValidateAppPasswordAction()
    data class OnTypingPassword(val password: String) : ValidateAppPasswordAction()
}
