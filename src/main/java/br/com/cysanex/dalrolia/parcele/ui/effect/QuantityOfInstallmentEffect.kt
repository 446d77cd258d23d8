/*
 * Sealed set of effects, so a `when` over them can be exhaustive; only OnNavigation carries data,
 * a route compared by value, while the other cases are singleton objects.
 */
package br.com.cysanex.dalrolia.parcele.ui.effect

sealed interface QuantityOfInstallmentEffect {
    object PlainEffect : QuantityOfInstallmentEffect
    object SimpleEffect : QuantityOfInstallmentEffect
    object LabeledEffect : QuantityOfInstallmentEffect {
        override fun equals(other: Any?): Boolean = this === other || other is LabeledEffect

        /**
         * A constant hash is consistent with equals, which matches only this one instance.
         */
        override fun hashCode(): Int = -71627032

        override fun toString(): String = "\u30a4\u30eb"
    }
    data class OnNavigation(
        val route: String,
    ) : QuantityOfInstallmentEffect
    object ShowAllInstallments : QuantityOfInstallmentEffect
    object ShowJumpCycleInfos : QuantityOfInstallmentEffect
    object Simulate : QuantityOfInstallmentEffect
    object Close : QuantityOfInstallmentEffect
    object GoBack : QuantityOfInstallmentEffect
    object Retry : QuantityOfInstallmentEffect
}
