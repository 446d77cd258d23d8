/*
 * Holds view state for validating the app password; only attempts is mutable and starts at 2.
 */
package br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi

data class ValidateAppPasswordViewState(
    val hasValidPassword: Boolean = false,
    val password: String = "",
    val isLoading: Boolean = false,
    var attempts: Int = 2
)
