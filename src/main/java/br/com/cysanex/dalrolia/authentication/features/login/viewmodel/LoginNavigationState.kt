package br.com.cysanex.dalrolia.authentication.features.login.viewmodel

/**
 * Start-up requests of the login screen: read the fingerprint for the remembered CPF, or clear the
 * password field.
 */
sealed class LoginNavigationState {
    object ClearPasswordInput : LoginNavigationState()

    data class AuthWithFingerprint(val cpf: String) : LoginNavigationState()

    /**
     * negativeButtonText is a string resource id.
     */
    data class AuthWithFingerprintDynamically(
        val message: String,
        val negativeButtonText: Int,
        val checkAuthWithFingerprint: Boolean,
        val cpf: String
    ) : LoginNavigationState()
}
