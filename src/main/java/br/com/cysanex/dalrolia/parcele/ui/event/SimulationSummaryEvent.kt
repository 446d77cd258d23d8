/*
 * Defines a closed set of events, so a `when` over SimulationSummaryEvent can be exhaustive
 * without an else branch.
 */
package br.com.cysanex.dalrolia.parcele.ui.event

sealed interface SimulationSummaryEvent {

    object EmptyEvent : SimulationSummaryEvent

    /**
     * As a data class, two instances with the same route compare equal and share a hash code.
     */
    data class OnNavigation(val route: String) : SimulationSummaryEvent

    object SingletonEventB : SimulationSummaryEvent {

        /**
         * Equality holds for any instance of this type, not only for the singleton reference
         * itself.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is SingletonEventB
        }

        /**
         * A fixed constant keeps hashCode consistent with equals, because every equal instance
         * returns the same value.
         */
        override fun hashCode(): Int {
            return 1212805216
        }

        override fun toString(): String {
            return "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"
        }
    }

    object SingletonEventC : SimulationSummaryEvent {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is SingletonEventC
        }

        override fun hashCode(): Int {
            return -183756455
        }

        override fun toString(): String {
            return "\u307e\u305f\u306f"
        }
    }
    /**
     * Objects without overrides keep identity-based equality inherited from Any.
     */
    object OnNewSimulationClick : SimulationSummaryEvent
    object OnFeesChargedClick : SimulationSummaryEvent
    object OnInstallmentDetailClick : SimulationSummaryEvent
}
