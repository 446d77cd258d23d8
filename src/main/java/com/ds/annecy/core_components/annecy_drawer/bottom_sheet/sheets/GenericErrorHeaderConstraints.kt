/*
 * Anchors the header to the parent's top and above the body, spanning the parent's width with zero
 * margins.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import androidx.compose.ui.unit.dp

internal class GenericErrorHeaderConstraints(
    private val body: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override operator fun invoke(
        it: ConstrainScope
    ): Unit {
        // The body's top links back to this bottom, which opens the vertical chain.
        it.top.linkTo(it.parent.top, margin = 0.dp)
        it.bottom.linkTo(body.top, margin = 0.dp)
        it.start.linkTo(it.parent.start, margin = 0.dp)
        it.end.linkTo(it.parent.end, margin = 0.dp)
    }
}
