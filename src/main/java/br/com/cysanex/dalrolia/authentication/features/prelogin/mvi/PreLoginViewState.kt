/*
 * Screen state, which starts with an empty customer name and the splash shown.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.mvi

data class PreLoginViewState(
    val customerName: String = "",
    @JvmField val showSplash: Boolean = true
)
