package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Places the element directly below titleField. The reference must come from the same
 * ConstraintLayout, or the link cannot resolve.
 */
class TitleConstraints(
    private val titleField: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(titleField.bottom, AnnecyDimens.spacingXXXS)
        scope.start.linkTo(scope.parent.start, AnnecyDimens.spacingXXXS)
        scope.end.linkTo(scope.parent.end, AnnecyDimens.spacingXXXS)
        // Full parent width minus the start and end margins.
        scope.width = Dimension.fillToConstraints
    }
}
