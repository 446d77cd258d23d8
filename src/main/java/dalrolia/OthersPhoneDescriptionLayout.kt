/*
 * Stacks a composable directly beneath the referenced element, separated by the smallest spacing,
 * and spans it across the parent with small side margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class OthersPhoneDescriptionLayout(
    private val othersPhoneDescription: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // The reference must belong to the same ConstraintLayout, or the top link has nothing to
        // attach to.
        scope.top.linkTo(othersPhoneDescription.bottom, AnnecyDimens.spacingQuarck)
        scope.start.linkTo(scope.parent.start, AnnecyDimens.spacingXXXS)
        scope.end.linkTo(scope.parent.end, AnnecyDimens.spacingXXXS)

        // The width takes all space left between the horizontal links.
        scope.width = Dimension.fillToConstraints
    }
}
