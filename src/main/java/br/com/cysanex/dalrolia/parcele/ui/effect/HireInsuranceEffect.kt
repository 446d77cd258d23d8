/*
 * A closed set of effects: show an easy-installment bottom sheet, navigate to a route, or a
 * fallback.
 */
package br.com.cysanex.dalrolia.parcele.ui.effect

sealed interface HireInsuranceEffect {

    data object OnShowEasyInstallmentBottomSheet: HireInsuranceEffect
    data class OnNavigation(val route: String): HireInsuranceEffect
    data object FallbackEffect: HireInsuranceEffect {
        /**
         * Replaces the name that a data object's generated toString would otherwise return.
         */
        override fun toString(): String = "\u30ed\u30ec\u30e0"
    }

}
