/*
 * Immutable two-field state that needs no constructor arguments; updated states come from copy().
 */
package br.com.cysanex.dalrolia.profile.features.information.mvi

data class ProfileInfoViewState(
    val appVersion: String = "",
    val privacyPolicyUrl: String? = null,
)
