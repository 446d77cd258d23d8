/*
 * Constraint block that places an element below the given reference with a small gap and stretches
 * it between the parent's edges.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ConstrainBelowCapitalsPhoneDescription(
    private val capitalsPhoneDescription: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(capitalsPhoneDescription.bottom, AnnecyDimens.spacingQuarck)

            start.linkTo(parent.start, AnnecyDimens.spacingXS)
            end.linkTo(parent.end, AnnecyDimens.spacingXS)
            // Fills the width left between the two inset start and end links.
            width = Dimension.fillToConstraints
        }
    }
}
