package com.ds.annecy.core_components.annecy_lists.items.generic

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Adds no properties; it only lets the semantics node merge its descendants.
internal object MergeSemanticsReceiver : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Empty on purpose; merging comes from the mergeDescendants flag alone.
     */
    override fun invoke(state: SemanticsPropertyReceiver) {}
}
