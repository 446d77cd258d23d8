/*
 * A shared constraint block that pins a header to the parent's top edge and stretches it across
 * the parent's full width.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Default constraints for Header in "Full content" [BottomSheet]
 */
internal object ContentFullParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(header: ConstrainScope) {
        header.top.linkTo(header.parent.top)
        header.start.linkTo(header.parent.start)
        header.end.linkTo(header.parent.end)
    }
}
