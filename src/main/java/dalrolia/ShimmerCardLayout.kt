/*
 * Constraint block that pins a shimmer card to the parent's top and sides; as an object, one
 * shared instance serves every call.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object ShimmerCardLayout : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit =
        with(scope) {
            top.linkTo(anchor = parent.top, margin = AnnecyDimens.spacingXXS)
            start.linkTo(anchor = parent.start, margin = AnnecyDimens.spacingXXXS)
            // The end margin is shimmerCard1EndPadding rather than spacingXXXS, so this card's
            // right edge differs.
            end.linkTo(anchor = parent.end, margin = shimmerCard1EndPadding)
            width = Dimension.fillToConstraints
        }
}
