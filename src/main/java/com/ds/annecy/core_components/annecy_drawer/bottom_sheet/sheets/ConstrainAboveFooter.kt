/*
 * Pins a composable between the parent's top and the footer's top, stretched across the parent's
 * width.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainAboveFooter(private val footer: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        constrain.run {
            top.linkTo(parent.top)
            // Ending at the footer's top keeps this element from overlapping it.
            bottom.linkTo(footer.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
