/*
 * Pins a ConstraintLayout child to its parent's top with a spacingXXS margin, and to its start and
 * end with spacingXXXS margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object SpacedFillWidthConstraintsLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = AnnecyDimens.spacingXXS)
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
            // The width fills the space left between the start and end margins, so the element is
            // inset equally on both sides.
            width = Dimension.fillToConstraints
        }
    }
}
