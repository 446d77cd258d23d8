/*
 * Immutable web view screen state, which starts out loading with no exception.
 */
package br.com.cysanex.dalrolia.commons.webview.mvi

data class WebViewUiState(
        val isLoading: Boolean = true,
        val exception: Exception? = null,
        val authentication: String = ""
)
