/*
 * Anchors the footer below the body and to the parent's bottom, spanning the parent's width with
 * zero margins.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import androidx.compose.ui.unit.dp

internal class GenericErrorFooterConstraints(
    private val body: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override operator fun invoke(
        it: ConstrainScope
    ): Unit {
        // The body links back to this top, which closes the chain at the parent's bottom.
        it.top.linkTo(body.bottom, margin = 0.dp)
        it.bottom.linkTo(it.parent.bottom, margin = 0.dp)
        it.start.linkTo(it.parent.start, margin = 0.dp)
        it.end.linkTo(it.parent.end, margin = 0.dp)
    }
}
