/*
 * Immutable state holder whose defaults are an empty username and every flag false.
 */
package br.com.cysanex.dalrolia.profile.features.profile.mvi

data class ProfileViewState(
    val username: String = "",
    val isLoading: Boolean = false,
    val hasCardSelected: Boolean = false,
    @JvmField val hasAccount: Boolean = false,
    val hasAccountAndCard: Boolean = false
)
