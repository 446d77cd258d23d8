/*
 * Closed set of actions for checking ItemParcele entries, plus bulk select, clear, reset and
 * dismiss.
 */
package br.com.cysanex.dalrolia.parcele.ui.event

import br.com.cysanex.dalrolia.parcele.model.ItemParcele

sealed interface PartialBalanceEvent {
    object OnReset : PartialBalanceEvent
    /**
     * Pairs the item with its new checked state.
     */
    data class OnCheckboxListItemParcele(
        val selected: Boolean,
        val itemParcele: ItemParcele
    ) : PartialBalanceEvent

    object OnSelectAll : PartialBalanceEvent
    object OnClear : PartialBalanceEvent
    object OnDismiss : PartialBalanceEvent
}
