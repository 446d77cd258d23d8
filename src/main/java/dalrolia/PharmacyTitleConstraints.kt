/*
 * Places the constrained composable below the passed reference with a spacingXXS gap, centered
 * between parent edges each inset by spacingXXXS.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class PharmacyTitleConstraints(private val pharmacyTitle: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(pharmacyTitle.bottom, AnnecyDimens.spacingXXS)
        // Equal start and end margins keep it centered rather than shifted to one side.
        scope.start.linkTo(scope.parent.start, AnnecyDimens.spacingXXXS)
        scope.end.linkTo(scope.parent.end, AnnecyDimens.spacingXXXS)
    }
}
