/*
 * Constraint block that pins a composable to the parent's top and stretches it between the
 * parent's sides, minus small margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Holds no state, so one shared instance can serve every caller.
 */
object ConstrainTopStartEndLinks : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        // The top edge has no margin, unlike the sides.
        top.linkTo(parent.top)
        start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
        end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
        width = Dimension.fillToConstraints
    }
}
