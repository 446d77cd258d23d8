/*
 * Sealed result type whose NavigateTo case carries a route string as a Java field.
 */
package br.com.cysanex.dalrolia.pix.features.registerkey.mvi

sealed class RegisterKeyResult {
    data class NavigateTo(
        @JvmField val routeDestination: String
    ) : RegisterKeyResult()
}
