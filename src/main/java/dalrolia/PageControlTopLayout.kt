/*
 * Applies the same constraints as PageControlFooterLayout to the scope it receives. The child goes
 * below pageControl with a spacingXS gap, is held above the parent's bottom by spacingXXXS, and is
 * stretched edge to edge.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class PageControlTopLayout(private val pageControl: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = pageControl.bottom,
            margin = AnnecyDimens.spacingXS)

        scope.start.linkTo(
            anchor = scope.parent.start)

        scope.end.linkTo(
            anchor = scope.parent.end)

        scope.bottom.linkTo(
            anchor = scope.parent.bottom,
            margin = AnnecyDimens.spacingXXXS)

        // Without fillToConstraints, the start and end links would only centre the content
        // horizontally.
        scope.width = Dimension.fillToConstraints
    }
}
