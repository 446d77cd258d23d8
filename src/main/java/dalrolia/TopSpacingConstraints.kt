/*
 * Pins an element to the parent's top-end corner with small margins and stretches it down to the
 * top of the given reference.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TopSpacingConstraints(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = AnnecyDimens.spacingXXXS)
        scope.end.linkTo(scope.parent.end, margin = AnnecyDimens.spacingXXXS)
        scope.bottom.linkTo(reference.top)
        // Height fills from the parent's top to reference's top, so the element grows or shrinks
        // as the reference moves.
        scope.height = Dimension.fillToConstraints
    }
}
