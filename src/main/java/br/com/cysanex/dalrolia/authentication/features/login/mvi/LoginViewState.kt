/*
 * Holds the login screen's inputs, validation flags, loading and error status as one immutable
 * value, defaulting to empty fields with first access and remembered user on.
 */
package br.com.cysanex.dalrolia.authentication.features.login.mvi

/**
 * As a data class, each change is made with copy(), which keeps every field not named.
 */
data class LoginViewState(
    val cpf: String = "",
    val password: String = "",
    val attempts: String = "",
    val hasValidCpf: Boolean = false,
    val hasValidPassword: Boolean = false,
    val hasValidCredentials: Boolean = false,
    val isFirstAccess: Boolean = true,
    val isRememberUserId: Boolean = true,
    val isLoading: Boolean = false,
    val hasErrorCpf: Boolean = false,
    val onFingerprintLogin: Boolean = false,
    val passwordError: String = "",
    val biometricEnabled: Boolean = false
)
