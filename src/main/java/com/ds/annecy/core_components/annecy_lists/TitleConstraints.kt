/*
 * Anchors the title 16.dp below the parent's top. Horizontally it spans from the left icon's end,
 * or the parent's start, to the right icon's start, or the parent's end, with 16.dp gaps. Its
 * bottom is left free, and the subtitle links its top to it.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TitleConstraints(private val leftIcon: Painter?, private val leftIconRef: ConstrainedLayoutReference, private val rightIcon: Painter?, private val rightIconRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        if (leftIcon != null) scope.start.linkTo(leftIconRef.end, margin = 16.dp) else scope.start.linkTo(scope.parent.start, margin = 16.dp)
        if (rightIcon != null) scope.end.linkTo(rightIconRef.start, margin = 16.dp) else scope.end.linkTo(scope.parent.end, margin = 16.dp)
        scope.top.linkTo(scope.parent.top, margin = 16.dp)
        // With no icons on a 360.dp parent, the width resolves to 360 − 16 − 16 = 328.dp; each
        // icon that is present also removes its own width and another 16.dp gap.
        scope.width = Dimension.fillToConstraints
    }
}
