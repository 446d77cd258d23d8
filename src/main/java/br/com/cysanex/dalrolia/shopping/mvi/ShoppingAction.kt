/*
 * Closed set of three stateless singleton actions; being sealed, a `when` over them can be
 * exhaustive.
 */
package br.com.cysanex.dalrolia.shopping.mvi

sealed class ShoppingAction {
    object Initial : ShoppingAction()
    object Loaded : ShoppingAction()
    object Refresh : ShoppingAction()
}
