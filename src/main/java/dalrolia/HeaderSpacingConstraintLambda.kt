/*
 * Positions a composable a spacingNano distance below the given header, spanning the parent's
 * width, with its bottom linked to the parent at a spacingXXS margin.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class HeaderSpacingConstraintLambda internal constructor(
    private val headerRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // This has the same shape as the header-bottom variant, but the gap under the header is
        // spacingNano.
        top.linkTo(headerRef.bottom, margin = AnnecyDimens.spacingNano)
        bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingXXS)
        width = Dimension.fillToConstraints
    }
}
