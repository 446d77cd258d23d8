/*
 * Stretches the loading placeholder between the parent's start and end, inset by marginDefault on
 * each side, and pins it to the parent's top and bottom.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class ShimmerConstraints(private val marginDefault: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, margin = marginDefault)
        scope.end.linkTo(scope.parent.end, margin = marginDefault)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        // fillToConstraints makes the width the span between the two anchors: with marginDefault
        // at 16.dp on a 360.dp parent, the width is 360 − 16 − 16 = 328.dp.
        scope.width = Dimension.fillToConstraints
    }

}
