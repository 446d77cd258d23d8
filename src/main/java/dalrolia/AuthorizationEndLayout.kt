/*
 * Places a composable below the referenced authorization element and starts it at that element's
 * start edge. Its width then stretches to the parent's end.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class AuthorizationEndLayout(
    private val authorization: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(authorization.bottom, margin = AnnecyDimens.spacingXS)
        start.linkTo(authorization.start)
        // Both horizontal edges must be linked for fillToConstraints to work. The width is the
        // span from authorization's start to the parent's end, less the XXXS margin.
        end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
        width = Dimension.fillToConstraints
    }
}
