package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TitleBelowConstraints(
    private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Sits under the title with a spacingXXXS gap.
        scope.top.linkTo(
            titleRef.bottom,
            margin = AnnecyDimens.spacingXXXS
        )
        scope.start.linkTo(
            scope.parent.start,
            margin = AnnecyDimens.spacingXXXS
        )
        scope.end.linkTo(
            scope.parent.end,
            margin = AnnecyDimens.spacingXXXS
        )
        // matchParent sizes to the parent, not to the inset start and end links as
        // fillToConstraints would.
        scope.width = Dimension.matchParent
    }
}
