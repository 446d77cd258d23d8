/*
 * Places a composable under the referenced body, stretched across the parent between small start
 * and end margins, then centred horizontally.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import androidx.constraintlayout.compose.Dimension

class BodyConstraints(private val body: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(body.bottom, margin = AnnecyDimens.spacingXXXS)
        scope.start.linkTo(scope.parent.start, margin = AnnecyDimens.spacingXXXS)
        scope.end.linkTo(scope.parent.end, margin = AnnecyDimens.spacingXXXS)
        // fillToConstraints sizes the width to the space between the start and end anchors, so the
        // margins narrow it.
        scope.width = Dimension.fillToConstraints
        scope.centerHorizontallyTo(scope.parent)
    }
}
