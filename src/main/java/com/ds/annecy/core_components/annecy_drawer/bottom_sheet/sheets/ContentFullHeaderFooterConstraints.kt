/*
 * Constrains a body between the given header and footer references and spans it across the
 * parent's width, as a block passed to constrainAs.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Default constraints for Body in "Full content" [BottomSheet]
 */
internal class ContentFullHeaderFooterConstraints(
    private val header: ConstrainedLayoutReference,
    private val footer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(body: ConstrainScope) {
        body.top.linkTo(header.bottom)
        body.bottom.linkTo(footer.top)
        body.start.linkTo(body.parent.start)
        body.end.linkTo(body.parent.end)
        // fillToConstraints makes the body's height the space left between the header's bottom and
        // the footer's top, not its content height.
        body.height = Dimension.fillToConstraints
    }
}
