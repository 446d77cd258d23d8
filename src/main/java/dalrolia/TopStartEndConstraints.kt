/*
 * Pins a composable to the parent's top and stretches it across the parent's width; as an object,
 * one stateless instance serves every caller.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Reusable constraint lambdas

object TopStartEndConstraints: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start, margin = AnnecyDimens.spacingXXXS)
        scope.end.linkTo(scope.parent.end, margin = AnnecyDimens.spacingXXXS)
        // fillToConstraints sizes the width to the span between the start and end links, so the
        // composable ends spacingXXXS inside each parent edge.
        scope.width = Dimension.fillToConstraints
    }
}
