/*
 * Immutable view state whose no-argument constructor assumes a network connection is present.
 */
package br.com.cysanex.dalrolia.shopping.mvi

data class ShoppingViewState(
    val hasNetworkConnection: Boolean = true,
)
