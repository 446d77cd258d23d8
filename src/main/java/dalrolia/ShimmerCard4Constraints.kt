/*
 * Stacks an element under card3Ref with a spacingNano gap, with its width being whatever remains
 * between the parent's edges after both margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ShimmerCard4Constraints(private val card3Ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(card3Ref.bottom, AnnecyDimens.spacingNano)
        scope.start.linkTo(scope.parent.start, AnnecyDimens.spacingXXXS)
        // The start margin matches ShimmerCard3Constraints, so shimmerCard4EndPadding alone sets
        // how this card's width differs.
        scope.end.linkTo(scope.parent.end, shimmerCard4EndPadding)
        // Without fillToConstraints the width would come from content, and the start and end links
        // would centre the element rather than size it.
        scope.width = Dimension.fillToConstraints
    }
}
