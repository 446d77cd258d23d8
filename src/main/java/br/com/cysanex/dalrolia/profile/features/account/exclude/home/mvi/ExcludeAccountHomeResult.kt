/*
 * Sealed set of four results, so a when over them can be exhaustive; two carry no data, the others
 * carry a flag or URL.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.home.mvi

sealed class ExcludeAccountHomeResult {
    object OnGoAppSettings : ExcludeAccountHomeResult()
    object OnGoAppTerms : ExcludeAccountHomeResult()
    data class OnGoValidateAppPassword(val isFromAppSettings: Boolean) : ExcludeAccountHomeResult()
    data class OnOpenPrivacyPolicy(val url: String) : ExcludeAccountHomeResult()
}
