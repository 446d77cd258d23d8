/*
 * Places a ConstraintLayout child spacingXXS below the bottom of the title reference it is given,
 * spanning the parent's width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TitleBelowConstraintsLambda(
    private val titleField: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The vertical position follows the title's bottom edge, so the element moves whenever
            // the title's height or position changes.
            top.linkTo(titleField.bottom, margin = AnnecyDimens.spacingXXS)
            // The start and end links pass no margin, so linkTo's default of zero applies.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}
