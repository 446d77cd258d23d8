/*
 * Lists the login screen's actions, each carrying the value it needs, with navigation split into a
 * nested sealed subtype.
 */
package br.com.cysanex.dalrolia.authentication.features.login.mvi

sealed class LoginAction {
    data class ValidateCpfEvent(val cpf: String) : LoginAction()
    data class ValidatePasswordEvent(val password: String) : LoginAction()
    data class UpdateRememberUserEvent(val status: Boolean) : LoginAction()
    data class FingerprintAuthSuccess(val password: String) : LoginAction()
    /**
     * Password defaults to null, so it may be omitted.
     */
    data class LoadUserConfig(val password: String? = null) : LoginAction()
    data class TrackNotification(val isShown: Boolean) : LoginAction()
    data class UpdateUseRecaptchaEvent(val useRecaptcha: Boolean) : LoginAction()
    /**
     * Nullable, so null can be sent besides true and false.
     */
    data class UpdateValidCredentialsEvent(val status: Boolean?) : LoginAction()
    /**
     * A singleton, as this click carries no data.
     */
    object ForgotPasswordClick : LoginAction()

    /**
     * Navigation asked by a link of the screen; the activity handles it.
     */
    sealed class NavigatorAction : LoginAction() {
        object NavigateToLost : NavigatorAction()
    }
}
