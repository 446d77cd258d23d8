/*
 * Sealed set of six event types, so a Kotlin when over MyPixEvent can cover every case without an
 * else branch.
 */
package br.com.cysanex.dalrolia.parcele.pix.presentation.event

sealed interface MyPixEvent {
    data class Initial(
        val isRouteMySimulation: Boolean = false
    ) : MyPixEvent

    data class OnClickNavigation(
        val route: String
    ) : MyPixEvent

    object Loading : MyPixEvent

    object Refresh : MyPixEvent

    data class OnTryAgainClicked(
        @JvmField val isRouteMySimulation: Boolean
    ) : MyPixEvent

    object Dismiss : MyPixEvent
}
