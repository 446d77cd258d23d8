/*
 * Places a composable under the given header reference with a spacingXXXS gap, stretched to the
 * parent's width and bottom-linked with a spacingXXS margin.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class HeaderBottomConstraintLambda internal constructor(
    private val headerRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // When both top and bottom are linked and no bias is set, the element is centred between
        // the header and the parent bottom unless its height fills that space.
        top.linkTo(headerRef.bottom, margin = AnnecyDimens.spacingXXXS)
        bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingXXS)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    }
}
