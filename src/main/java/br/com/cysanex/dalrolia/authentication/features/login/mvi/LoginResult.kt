package br.com.cysanex.dalrolia.authentication.features.login.mvi

import br.com.cysanex.dalrolia.commons.features.gate.ui.model.GateModel

/**
 * What the login screen reacts to after an action: errors of the password check, the next screen
 * after a successful login, and the password creation/reset entry points.
 */
sealed class LoginResult {
    data class OnLoginError(val error: String, val errorDescription: String) : LoginResult()
    data class OnLoginAuthenticationErrorFingerprint(val error: String, val errorDescription: String) : LoginResult()
    data class LoginAttemptExceeded(val error: String, val errorDescription: String) : LoginResult()
    data class EnableFingerprintAuth(val password: String) : LoginResult()
    data class OnGateRequired(val gateModel: GateModel) : LoginResult()
    data class LoginSuccess(val canBlock: Boolean) : LoginResult()
    data class OnCreatePassword(val cpf: String) : LoginResult()
    data class OnForgotPassword(val cpf: String) : LoginResult()
    object OnBackButtonClick : LoginResult()
}
