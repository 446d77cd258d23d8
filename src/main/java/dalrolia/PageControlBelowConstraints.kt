/*
 * Places a ConstraintLayout child under the given page control and stretches it across the
 * parent's full width, pinned to the parent bottom.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class PageControlBelowConstraints(
    private val pageControl: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(pageControl.bottom, margin = AnnecyDimens.spacingXS)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Top and bottom are both anchored, so the child sits between the page control and the
            // parent bottom.
            bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingXXXS)
            width = Dimension.fillToConstraints
        }
    }
}
