/*
 * Shared constraint block that pins a composable to the parent's top with no margin and stretches
 * it between the parent's start and end, inset by a small margin.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object FillWidthLayoutBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(
                anchor = parent.top,
                margin = AnnecyDimens.noneDp
            )
            start.linkTo(
                anchor = parent.start,
                margin = AnnecyDimens.spacingXXXS
            )
            end.linkTo(
                anchor = parent.end,
                margin = AnnecyDimens.spacingXXXS
            )
            // fillToConstraints sizes the width to the span between the start and end anchors
            // minus their margins; without it, those two links would only center the child.
            width = Dimension.fillToConstraints
        }
    }
}
