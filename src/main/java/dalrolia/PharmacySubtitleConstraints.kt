/*
 * Places the constrained composable below the passed reference with a spacingXXS gap, centered
 * between parent edges each inset by the wider spacingLG.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class PharmacySubtitleConstraints(private val pharmacySubtitle: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(pharmacySubtitle.bottom, AnnecyDimens.spacingXXS)
        // Equal start and end margins keep the centering symmetric.
        scope.start.linkTo(scope.parent.start, AnnecyDimens.spacingLG)
        scope.end.linkTo(scope.parent.end, AnnecyDimens.spacingLG)
    }
}
