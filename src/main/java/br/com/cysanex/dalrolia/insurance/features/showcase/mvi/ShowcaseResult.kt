/*
 * Sealed showcase result whose only subclass, NavigateTo, carries a string route.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.mvi

sealed class ShowcaseResult {
    data class NavigateTo(val routeDestination: String): ShowcaseResult()
}
