/*
 * Places a composable beneath discountSubTitle with a spacingXXS gap and centers it in the parent,
 * inset by the wider spacingLG on each side.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class DiscountSubTitleConstraints internal constructor(private val discountSubTitle: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(discountSubTitleConstrainScope: ConstrainScope) = discountSubTitleConstrainScope.run {
        top.linkTo(discountSubTitle.bottom, AnnecyDimens.spacingXXS, AnnecyDimens.noneDp)
        // Start and end share the same spacingLG inset, which keeps the centering symmetric;
        // changing only one side shifts the element off center.
        start.linkTo(parent.start, AnnecyDimens.spacingLG, AnnecyDimens.noneDp)
        end.linkTo(parent.end, AnnecyDimens.spacingLG, AnnecyDimens.noneDp)
    }
}
