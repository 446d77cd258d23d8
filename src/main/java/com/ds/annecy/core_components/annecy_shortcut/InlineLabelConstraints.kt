/*
 * Places a label directly below the referenced icon and stretches it across the parent, inset by
 * the nano spacing on each side.
 */
package com.ds.annecy.core_components.annecy_shortcut

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class InlineLabelConstraints(
    private val iconRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(iconRef.bottom)
        scope.start.linkTo(scope.parent.start, margin = AnnecyDimens.spacingNano)
        scope.end.linkTo(scope.parent.end, margin = AnnecyDimens.spacingNano)
        // With fillToConstraints, the width equals the parent width minus both nano margins rather
        // than the text's own width.
        scope.width = Dimension.fillToConstraints
    }
}
