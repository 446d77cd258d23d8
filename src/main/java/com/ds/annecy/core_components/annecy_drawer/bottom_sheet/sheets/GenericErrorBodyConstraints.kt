/*
 * Pins the body between the header's bottom and the footer's top, spanning the parent's full width
 * with zero margins.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import androidx.compose.ui.unit.dp

internal class GenericErrorBodyConstraints(
    private val header: ConstrainedLayoutReference,
    private val footer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override operator fun invoke(
        it: ConstrainScope
    ): Unit {
        // The header and footer link back to the body, so the three form a vertical chain.
        it.top.linkTo(header.bottom, margin = 0.dp)
        it.bottom.linkTo(footer.top, margin = 0.dp)
        it.start.linkTo(it.parent.start, margin = 0.dp)
        it.end.linkTo(it.parent.end, margin = 0.dp)
    }
}
