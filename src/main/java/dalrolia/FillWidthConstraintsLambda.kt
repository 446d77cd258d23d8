/*
 * Pins a ConstraintLayout child flush against its parent's top, start and end edges, with no
 * margin.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object FillWidthConstraintsLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = AnnecyDimens.noneDp)
            start.linkTo(parent.start, margin = AnnecyDimens.noneDp)
            end.linkTo(parent.end, margin = AnnecyDimens.noneDp)
            // The width stretches between the start and end links, so the element spans the
            // parent's full width.
            width = Dimension.fillToConstraints
        }
    }
}
