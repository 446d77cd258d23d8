/*
 * Pins a composable to the parent's top edge and stretches it across the parent's width. Each side
 * is inset by the smallest spacing.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object ParentEdgesConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            scope.parent.top
        )
        scope.start.linkTo(
            scope.parent.start,
            margin = AnnecyDimens.spacingXXXS
        )
        scope.end.linkTo(
            scope.parent.end,
            margin = AnnecyDimens.spacingXXXS
        )
        // The width fills the space between the two inset links.
        scope.width = Dimension.fillToConstraints
    }
}
