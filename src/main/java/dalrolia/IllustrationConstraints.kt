/*
 * Places a composable under the referenced illustration, with a larger top gap than the body uses,
 * stretched across the parent between small margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class IllustrationConstraints(private val illustration: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(illustration.bottom, margin = AnnecyDimens.spacingXXS)
        scope.start.linkTo(scope.parent.start, margin = AnnecyDimens.spacingXXXS)
        scope.end.linkTo(scope.parent.end, margin = AnnecyDimens.spacingXXXS)
        // Without fillToConstraints the width would wrap its content, and the start and end links
        // would only position it.
        scope.width = Dimension.fillToConstraints
    }
}
