/*
 * Places a ConstraintLayout child directly below the given title reference, separated by a small
 * gap, and spreads it across the parent's width with small side insets.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ConstrainBottomLambda(private val title: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // The top is tied to the title rather than the parent, so this child shifts down whenever
        // the title grows taller.
        constrainScope.top.linkTo(
            anchor = title.bottom,
            margin = AnnecyDimens.spacingXXXS,
        )
        constrainScope.start.linkTo(
            anchor = constrainScope.parent.start,
            margin = AnnecyDimens.spacingXXXS,
        )
        constrainScope.end.linkTo(
            anchor = constrainScope.parent.end,
            margin = AnnecyDimens.spacingXXXS,
        )
        // The width spans the space between the start and end margins rather than wrapping the
        // content.
        constrainScope.width = Dimension.fillToConstraints
    }
}
