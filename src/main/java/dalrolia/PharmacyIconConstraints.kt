/*
 * Places the constrained composable just below the passed reference with a spacingXXXS gap,
 * centered horizontally because start and end both link to the parent.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class PharmacyIconConstraints(private val pharmacyIcon: ConstrainedLayoutReference): (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(pharmacyIcon.bottom, AnnecyDimens.spacingXXXS)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
