/*
 * Builds the body constraints for a full sheet with no footer: the body spans the parent's width,
 * from the header's bottom down to the parent's bottom.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * fillToConstraints sets the height to the gap between the two vertical links, so a taller header
 * leaves a shorter body.
 */
internal fun contentFullWithoutFooterBodyConstraints(headerRef: ConstrainedLayoutReference): (ConstrainScope.() -> Unit) =
    {
        top.linkTo(headerRef.bottom)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        height = Dimension.fillToConstraints
    }
