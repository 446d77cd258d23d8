package br.com.cysanex.dalrolia.legacy.features.webview.mvi

/**
 * url stays empty until GetPwaUrl has built it.
 */
data class PwaViewState(
    val url: String = ""
)
