/*
 * Places an element directly below card2Ref with a spacingQuarck gap and sizes it to span the
 * parent minus its start and end margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ShimmerCard3Constraints(private val card2Ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(card2Ref.bottom, AnnecyDimens.spacingQuarck)
        scope.start.linkTo(scope.parent.start, AnnecyDimens.spacingXXXS)
        scope.end.linkTo(scope.parent.end, shimmerCard3EndPadding)
        // fillToConstraints makes the width follow the start and end links instead of the
        // content's own size.
        scope.width = Dimension.fillToConstraints
    }
}
