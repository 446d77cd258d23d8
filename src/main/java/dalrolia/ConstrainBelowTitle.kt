/*
 * Constraint block that places a composable below the title reference, with a small gap, stretched
 * across the parent's width minus small side margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ConstrainBelowTitle(private val title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(anchor = title.bottom, margin = AnnecyDimens.spacingXXS)
        start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
        end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
        // fillToConstraints stretches the width between the start and end links above, so both
        // links are needed for it to take effect.
        width = Dimension.fillToConstraints
    }
}
