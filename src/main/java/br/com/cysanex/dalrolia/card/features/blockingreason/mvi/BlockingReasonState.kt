/*
 * Holds screen state: loading and error flags, card id, chosen blocking reason and available
 * reasons.
 */
package br.com.cysanex.dalrolia.card.features.blockingreason.mvi

import br.com.cysanex.dalrolia.card.features.blockingreason.domain.model.BlockingReason

/**
 * Defaults give an idle state with nothing selected and an empty reasons list, though that list
 * also accepts null.
 */
data class BlockingReasonState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val isError: Boolean = false,
    @JvmField val cardId: String? = null,
    val selectedReason: BlockingReason? = null,
    val reasonsList: List<BlockingReason>? = emptyList()
)
