/*
 * Sealed result hierarchy whose only case is the stateless singleton Initial.
 */
package br.com.cysanex.dalrolia.shopping.mvi

sealed class ShoppingResult {
    object Initial : ShoppingResult()
}
