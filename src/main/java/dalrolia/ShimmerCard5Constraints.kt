package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ShimmerCard5Constraints(private val card4Ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(card4Ref.bottom, AnnecyDimens.spacingXXXS)
        scope.start.linkTo(scope.parent.start, AnnecyDimens.spacingXXXS)
        scope.end.linkTo(scope.parent.end, shimmerCard5EndPadding)
        // Unlike ShimmerCard3Constraints and ShimmerCard4Constraints, this block also ties bottom to
        // parent, keeping shimmerLastCardBottomPadding below this last card.
        scope.bottom.linkTo(scope.parent.bottom, shimmerLastCardBottomPadding)
        scope.width = Dimension.fillToConstraints
    }
}
