/*
 * Holds the app settings screen state: loading, fingerprint availability and login setting, and
 * password validation progress.
 */
package br.com.cysanex.dalrolia.profile.features.appsettings.mvi

/**
 * Defaults give an idle screen with an empty, unvalidated password and two validation attempts
 * left.
 */
data class AppSettingsViewState(
    val isLoading: Boolean = false,
    val hasFingerprintAvailable: Boolean = false,
    val hasLoginWithFingerprintEnabled: Boolean = false,
    val hasPasswordValid: Boolean = false,
    val password: String = "",
    val remainingAttemptsToValidatePassword: Int = 2
)
