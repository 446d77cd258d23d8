/*
 * Constraint block that places a composable directly below the captured reference, with its start
 * edge aligned to the reference's start.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class CircleAnchorLambda internal constructor(private val circle: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // Only top and start are linked, so the bottom and end edges stay unconstrained.
        p1.top.linkTo(circle.bottom, margin = AnnecyDimens.spacingXXXS)
        p1.start.linkTo(circle.start)
    }
}
