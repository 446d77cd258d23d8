/*
 * Places the constrained composable just below the passed reference with a spacingXXXS gap, as a
 * reusable constraint block for ConstraintLayout's constrainAs.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class GasIconConstraints(private val gasIcon: ConstrainedLayoutReference): (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(gasIcon.bottom, AnnecyDimens.spacingXXXS)
        // Pinning start and end to the parent with no margin centers it horizontally.
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
