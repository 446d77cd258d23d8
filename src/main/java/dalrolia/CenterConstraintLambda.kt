/*
 * Pins a ConstraintLayout child flush to its parent's top and stretches it across the parent's
 * width, inset by a small margin on each side.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object CenterConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(
            anchor = constrainScope.parent.top,
            margin = AnnecyDimens.noneDp,
        )
        constrainScope.start.linkTo(
            anchor = constrainScope.parent.start,
            margin = AnnecyDimens.spacingXXXS,
        )
        constrainScope.end.linkTo(
            anchor = constrainScope.parent.end,
            margin = AnnecyDimens.spacingXXXS,
        )
        // Without fillToConstraints, the start and end links would only center a content-sized
        // child horizontally instead of stretching it between the margins.
        constrainScope.width = Dimension.fillToConstraints
    }
}
