/*
 * Defines the closed set of actions the blocking-reason flow accepts: a singleton dismissal, or a
 * selection carrying a BlockingReason.
 */
package br.com.cysanex.dalrolia.card.features.blockingreason.mvi

import br.com.cysanex.dalrolia.card.features.blockingreason.domain.model.BlockingReason

sealed class BlockingReasonAction {
    object Dismiss : BlockingReasonAction() {
        override fun equals(other: Any?): Boolean = this === other || other is Dismiss

        // Fixed hash, as every reference is the same singleton
        override fun hashCode(): Int = -1980951843

        override fun toString(): String = "\u30a4\u30eb"
    }

    /**
     * Being a data class, two selections holding equal reasons compare equal.
     */
    data class SetSelectedReason(val reason: BlockingReason) : BlockingReasonAction()
}
