/*
 * Mirrors the cart icon rule for discounts: puts a composable below the discountIcon reference and
 * centers it in the parent through the (ConstrainScope) -> Unit invoke.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class DiscountIconConstraints internal constructor(private val discountIcon: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(discountIconConstrainScope: ConstrainScope) = discountIconConstrainScope.run {
        // The gap below discountIcon is spacingXXXS, and noneDp takes its place as the gone margin
        // if that anchor is GONE.
        top.linkTo(discountIcon.bottom, AnnecyDimens.spacingXXXS, AnnecyDimens.noneDp)
        start.linkTo(parent.start, AnnecyDimens.noneDp, AnnecyDimens.noneDp)
        end.linkTo(parent.end, AnnecyDimens.noneDp, AnnecyDimens.noneDp)
    }
}
