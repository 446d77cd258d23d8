/*
 * Places a footer directly under the given body reference and spans it across the parent's width,
 * as a block passed to constrainAs.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Default constraints for Footer in "Full content" [BottomSheet]
 */
internal class ContentFullBodyConstraints(
    private val body: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(footer: ConstrainScope) {
        footer.top.linkTo(body.bottom)
        // Because both top and bottom are linked, the footer is centred vertically in the space
        // between body and parent bottom.
        footer.bottom.linkTo(footer.parent.bottom)
        footer.start.linkTo(footer.parent.start)
        footer.end.linkTo(footer.parent.end)
    }
}
