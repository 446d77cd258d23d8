/*
 * Places an element a small spacing step below the header reference and stretches it across the
 * parent with equal start and end insets, for use as a constrainAs block.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class HeaderBelowConstraints(
    private val headerRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(headerRef.bottom, margin = AnnecyDimens.spacingXXS)
        scope.start.linkTo(scope.parent.start, margin = AnnecyDimens.spacingXXXS)
        scope.end.linkTo(scope.parent.end, margin = AnnecyDimens.spacingXXXS)
        // Makes the width span the start-to-end links minus their margins instead of wrapping the
        // content.
        scope.width = Dimension.fillToConstraints
    }
}
