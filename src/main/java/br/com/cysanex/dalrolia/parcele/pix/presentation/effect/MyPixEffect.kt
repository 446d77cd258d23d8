/*
 * A sealed set of effects whose only case, Navigate, carries a route string.
 */
package br.com.cysanex.dalrolia.parcele.pix.presentation.effect

sealed interface MyPixEffect {
     data class Navigate(val route: String) : MyPixEffect
}
