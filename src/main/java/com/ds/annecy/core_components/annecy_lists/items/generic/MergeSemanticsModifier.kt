/*
 * Supplies a composable modifier transform that turns on merging of descendant semantics, wrapped
 * in a replaceable group and optional trace events.
 */
package com.ds.annecy.core_components.annecy_lists.items.generic

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

internal object MergeSemanticsModifier : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, i: Int): Modifier {
        composer.startReplaceableGroup(1112110824)
        if (isTraceInProgress()) {
            traceEventStart(
                1112110824, i, -1,
                "com.ds.annecy.core_components.annecy_lists.items.generic.mergeSemantics.<anonymous> (ListItemGenericImp.kt:292)"
            )
        }
        // Passing true sets mergeDescendants, so accessibility services read the element and its
        // children as one node.
        val result = modifier.semantics(true, MergeSemanticsReceiver)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group opened with the same key above; skipping it would leave the composer's
        // groups unbalanced.
        composer.endReplaceableGroup()
        return result
    }
}
