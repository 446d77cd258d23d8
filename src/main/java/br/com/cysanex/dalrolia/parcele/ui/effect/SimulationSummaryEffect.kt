/*
 * Sealed set of effects; OnNavigation carries a route and compares by value, and the rest are
 * singletons.
 */
package br.com.cysanex.dalrolia.parcele.ui.effect

sealed interface SimulationSummaryEffect {
    object LabeledEffect : SimulationSummaryEffect {
        override fun equals(other: Any?): Boolean = this === other || other is LabeledEffect

        override fun hashCode(): Int = 1411962491

        override fun toString(): String = "\u307e\u305f\u306f"
    }
    /**
     * data object generates equals, hashCode and a name-based toString; LabeledEffect writes these
     * by hand.
     */
    data object OnShowInstallmentDetailBottomSheet : SimulationSummaryEffect
    data object DetailsFeesChargedBottomSheet : SimulationSummaryEffect

    data class OnNavigation(
        val route: String,
    ) : SimulationSummaryEffect
}
