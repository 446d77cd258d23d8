/*
 * Constraint block that links all four edges of an element to the parent with the same small
 * design-system margin.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object TopBottomLayout : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = AnnecyDimens.spacingXXXS)
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
            bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingXXXS)
            // Only the width stretches between the start and end links. Height keeps its default,
            // so the top and bottom links centre the element vertically instead of resizing it.
            width = Dimension.fillToConstraints
        }
    }
}
