package br.com.cysanex.dalrolia.legacy.features.webview.mvi

sealed class PwaAction {
    /**
     * Builds the PWA address for the given route (empty for the PWA home).
     */
    data class GetPwaUrl(val route: String) : PwaAction()
}
