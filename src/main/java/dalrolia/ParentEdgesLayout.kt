/*
 * A stateless singleton constraint block that pins a child to the parent's top. It spans the width
 * between spacingXXXS insets on each side.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal object ParentEdgesLayout : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Only the top is linked vertically, so the child keeps its measured height and sits flush
        // at the parent's top.
        scope.top.linkTo(anchor = scope.parent.top)
        scope.start.linkTo(
            anchor = scope.parent.start,
            margin = AnnecyDimens.spacingXXXS)
        scope.end.linkTo(
            anchor = scope.parent.end,
            margin = AnnecyDimens.spacingXXXS)
        scope.width = Dimension.fillToConstraints
    }
}
