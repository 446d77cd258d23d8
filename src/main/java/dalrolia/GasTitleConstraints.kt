/*
 * Places the constrained composable below the passed reference with a spacingXXS gap, horizontally
 * centered between parent edges each inset by spacingXXXS.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class GasTitleConstraints(private val gasTitle: ConstrainedLayoutReference): (ConstrainScope) -> Unit {

    /**
     * The scope belongs to the element being laid out, so only that element moves; the reference
     * stays where it is.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(gasTitle.bottom, AnnecyDimens.spacingXXS)
        scope.start.linkTo(scope.parent.start, AnnecyDimens.spacingXXXS)
        scope.end.linkTo(scope.parent.end, AnnecyDimens.spacingXXXS)
    }
}
