/*
 * Immutable screen state holding three optional terms URLs and four flags, all defaulting to null
 * or false.
 */
package br.com.cysanex.dalrolia.profile.features.terms.mvi

data class AppTermsViewState(
    val appUseTermsUrl: String? = null,
    val accountTermsUrl: String? = null,
    val apagTermsUrl: String? = null,
    val hasAccount: Boolean = false,
    @JvmField val hasCardSelected: Boolean = false,
    @JvmField val hasAccountAndCard: Boolean = false,
    val hasApag: Boolean = false,
)
