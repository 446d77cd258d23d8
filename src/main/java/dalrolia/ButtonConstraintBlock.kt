/*
 * Places a ConstraintLayout child just above the given button reference, spacingXXXS away, and
 * stretches it across the parent's full width with zero side margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ButtonConstraintBlock(private val button: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        bottom.linkTo(anchor = button.top, margin = AnnecyDimens.spacingXXXS)
        start.linkTo(anchor = parent.start, margin = AnnecyDimens.noneDp)
        end.linkTo(anchor = parent.end, margin = AnnecyDimens.noneDp)
        // fillToConstraints takes the width from the start and end links rather than from the
        // content.
        width = Dimension.fillToConstraints
    }
}
