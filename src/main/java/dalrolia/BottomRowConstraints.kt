/*
 * Positions a composable just below the body reference and stretches it across the parent with
 * small side margins, for use wherever a ConstrainScope block is expected.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class BottomRowConstraints(private val body: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(body.bottom, margin = AnnecyDimens.spacingXXS)
        scope.start.linkTo(scope.parent.start, margin = AnnecyDimens.spacingXXXS)
        scope.end.linkTo(scope.parent.end, margin = AnnecyDimens.spacingXXXS)
        // fillToConstraints takes the width from the start and end links rather than from the
        // content.
        scope.width = Dimension.fillToConstraints
    }
}
