/*
 * Places the subtitle under the title and 16.dp above the parent's bottom. Horizontally it runs
 * from the left icon's end, or the parent's start when there is no left icon, to the right icon's
 * start, or the parent's end, with a 16.dp gap on each side.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SubtitleConstraints(private val leftIcon: Painter?, private val leftIconRef: ConstrainedLayoutReference, private val rightIcon: Painter?, private val rightIconRef: ConstrainedLayoutReference,private val titleRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) {
        if (leftIcon != null) scope.start.linkTo(leftIconRef.end, margin = 16.dp) else scope.start.linkTo(scope.parent.start, margin = 16.dp)
        if (rightIcon != null) scope.end.linkTo(rightIconRef.start, margin = 16.dp) else scope.end.linkTo(scope.parent.end, margin = 16.dp)
        // The top follows the title's bottom with no margin, so the two lines stack directly, and
        // the 16.dp bottom margin sets the row's lower padding.
        scope.top.linkTo(titleRef.bottom)
        scope.bottom.linkTo(scope.parent.bottom, margin = 16.dp)
        // fillToConstraints sizes the width to the span between the horizontal anchors, so the
        // subtitle never extends under either icon.
        scope.width = Dimension.fillToConstraints
    }

}
