/*
 * Closed set of actions for the evaluate-app flow: two carry a text payload, and the other three
 * are singletons with no data.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.mvi

sealed class EvaluateAppAction {
    data object Back : EvaluateAppAction()
    /**
     * Plain objects with fixed toString and hashCode, so equality comes from instance identity.
     */
    object Proceed : EvaluateAppAction() {
        override fun toString(): String = "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"

        override fun hashCode(): Int = 1060671099
    }
    data class SetFlow(val flow: String) : EvaluateAppAction()
    object Alternative : EvaluateAppAction() {
        override fun toString(): String = "\u307e\u305f\u306f"

        override fun hashCode(): Int = -516577452
    }
    data class UpdateDescription(val description: String) : EvaluateAppAction()
}
