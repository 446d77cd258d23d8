/*
 * Positions a ConstraintLayout child just below the pageControl reference and stretches it across
 * the parent's full width. The class is itself a ConstrainScope lambda, so an instance can be
 * passed wherever such a block is expected.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class PageControlFooterLayout(private val pageControl: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = pageControl.bottom, margin = AnnecyDimens.spacingXS)

        scope.start.linkTo(
            anchor = scope.parent.start)

        scope.end.linkTo(
            anchor = scope.parent.end)

        // The top is tied under pageControl and the bottom to the parent, so the child is centred
        // in the gap between them when its height is smaller than that gap.
        scope.bottom.linkTo(
            anchor = scope.parent.bottom,
            margin = AnnecyDimens.spacingXXXS)

        // Width spans the start and end links rather than wrapping content.
        scope.width = Dimension.fillToConstraints
    }
}
