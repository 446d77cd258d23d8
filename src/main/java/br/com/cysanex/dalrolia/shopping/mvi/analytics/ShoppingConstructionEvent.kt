/*
 * Sealed event hierarchy whose single case is the stateless Loading object.
 */
package br.com.cysanex.dalrolia.shopping.mvi.analytics

sealed class ShoppingConstructionEvent {
    object Loading : ShoppingConstructionEvent()
}
