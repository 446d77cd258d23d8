/*
 * Constraint block that places a composable just below the captured header reference, with its
 * start edge aligned to the header's start.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class HeaderAnchorLambda internal constructor(private val header: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // Only top and start are linked, so the bottom and end edges stay unconstrained.
        p1.top.linkTo(header.bottom, margin = AnnecyDimens.spacingXXXS)
        p1.start.linkTo(header.start)
    }
}
