/*
 * Places a composable below the pageControl reference, anchors it to the parent's bottom and spans
 * the full parent width without side margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class PageControlConstraints(private val pageControl: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(pageControl.bottom, margin = AnnecyDimens.spacingXS)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // With both top and bottom linked, a shorter composable sits between the two anchors at
        // ConstraintLayout's default centered bias.
        scope.bottom.linkTo(scope.parent.bottom, margin = AnnecyDimens.spacingXXXS)
        scope.width = Dimension.fillToConstraints
    }
}
