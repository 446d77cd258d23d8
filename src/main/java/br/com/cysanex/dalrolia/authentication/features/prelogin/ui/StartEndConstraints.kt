/*
 * Pins an element to the parent's bottom, start and end edges and stretches it horizontally
 * between them.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal object StartEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.start.linkTo(constraint.parent.start, AnnecyDimens.noneDp)
        constraint.end.linkTo(constraint.parent.end, AnnecyDimens.noneDp)
        constraint.bottom.linkTo(constraint.parent.bottom, AnnecyDimens.noneDp)
        // Without fillToConstraints the width would wrap its content instead of spanning start to
        // end.
        constraint.width = Dimension.fillToConstraints
    }
}
