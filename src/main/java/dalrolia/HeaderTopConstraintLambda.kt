/*
 * Anchors a composable directly against the bottom of the given header with no margin, full parent
 * width, and bottom-linked to the parent at a spacingXXS margin.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class HeaderTopConstraintLambda internal constructor(
    private val headerRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // The top link has no margin, so the element touches the header when its height fills the
        // space.
        top.linkTo(headerRef.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingXXS)
        width = Dimension.fillToConstraints
    }
}
