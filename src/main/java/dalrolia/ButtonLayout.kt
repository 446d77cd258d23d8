/*
 * Anchors a composable below the parent's top edge, offset by the large button height, and
 * stretches it across the parent with small margins on each side.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object ButtonLayout : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, AnnecyDimens.buttonHeightLG)
        scope.start.linkTo(scope.parent.start, AnnecyDimens.spacingXXXS)
        scope.end.linkTo(scope.parent.end, AnnecyDimens.spacingXXXS)

        // With fillToConstraints, the width is whatever space remains between the start and end
        // links.
        scope.width = Dimension.fillToConstraints
    }
}
