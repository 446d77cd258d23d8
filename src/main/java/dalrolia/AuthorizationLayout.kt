/*
 * Puts a composable below the referenced authorization element with a spacingXS gap. It starts at
 * that element's start edge and takes the width left up to the parent's end.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class AuthorizationLayout(
    private val authorization: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(authorization.bottom, margin = AnnecyDimens.spacingXS)
        start.linkTo(authorization.start)
        end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
        // fillToConstraints uses the start and end links above. If either link is removed, the
        // width has no second edge to stretch to.
        width = Dimension.fillToConstraints
    }
}
