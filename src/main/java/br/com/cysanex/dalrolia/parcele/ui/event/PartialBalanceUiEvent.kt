/*
 * Sealed event type whose only case pairs an ItemParcele with a selected flag.
 */
package br.com.cysanex.dalrolia.parcele.ui.event

import br.com.cysanex.dalrolia.parcele.model.ItemParcele

sealed interface PartialBalanceUiEvent {

    data class OnCheckboxListItemParcele(
        @JvmField val selected: Boolean,
        @JvmField val itemParcele: ItemParcele
    ) : PartialBalanceUiEvent
}
