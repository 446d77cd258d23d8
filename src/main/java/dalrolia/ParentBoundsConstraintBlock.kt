/*
 * Anchors a ConstraintLayout child to the parent's bottom and both sides, inset by spacingXXXS, at
 * full constrained width; with no sibling reference needed, one shared object serves every use.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object ParentBoundsConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // With no top link, the child rests against the parent's bottom edge.
        bottom.linkTo(anchor = parent.bottom, margin = AnnecyDimens.spacingXXXS)
        start.linkTo(
            anchor = parent.start, margin = AnnecyDimens.spacingXXXS
        )
        end.linkTo(anchor = parent.end, margin = AnnecyDimens.spacingXXXS)
        width = Dimension.fillToConstraints
    }
}
