/*
 * Positions a composable beneath the discountTitle reference with a spacingXXS gap, centered
 * horizontally in the parent and inset by spacingXXXS on both sides.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class DiscountTitleConstraints internal constructor(private val discountTitle: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(discountTitleConstrainScope: ConstrainScope) = discountTitleConstrainScope.run {
        // The spacingXXS margin applies while discountTitle is visible, and the noneDp gone margin
        // applies when it is GONE.
        top.linkTo(discountTitle.bottom, AnnecyDimens.spacingXXS, AnnecyDimens.noneDp)
        start.linkTo(parent.start, AnnecyDimens.spacingXXXS, AnnecyDimens.noneDp)
        end.linkTo(parent.end, AnnecyDimens.spacingXXXS, AnnecyDimens.noneDp)
    }
}
