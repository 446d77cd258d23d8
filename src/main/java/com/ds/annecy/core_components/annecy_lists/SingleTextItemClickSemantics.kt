/*
 * Builds the semantics for a clickable single-text list item. The node is marked as a button
 * whether or not it is loading, and the loading description is announced only while loading.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

private class SingleTextItemClickSemantics(
    private val isLoading: Boolean,
    private val itemLoadingStateDescription: String
) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (isLoading) {
            // A polite live region lets accessibility services read out the change to the loading
            // state without cutting off speech already in progress.
            receiver.liveRegion = LiveRegionMode.Polite
        }
        receiver.stateDescription = if (isLoading) itemLoadingStateDescription else ""
        receiver.role = Role.Button
    }
}
