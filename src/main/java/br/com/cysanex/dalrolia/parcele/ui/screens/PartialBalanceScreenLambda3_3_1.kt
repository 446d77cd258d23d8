/*
 * Keeps a shared snapshot selection list in step with checkbox events.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateList

import br.com.cysanex.dalrolia.parcele.model.ItemParcele

// Adds the item to the selection when checked, removes it otherwise
internal class PartialBalancePreviewSelectionToggle(
    private val selectedItemParcele: SnapshotStateList<ItemParcele>,
) : (Boolean, ItemParcele) -> Unit {
    override fun invoke(
        checked: Boolean,
        parcele: ItemParcele,
    ) {
        // add does not skip duplicates and remove drops only one equal element, so checking an
        // item twice and then unchecking it once leaves one copy.
        if (checked) {
            selectedItemParcele.add(parcele)
        } else {
            selectedItemParcele.remove(parcele)
        }
    }
}
