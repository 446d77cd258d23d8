/*
 * Positions a composable beneath the cartTitle reference, centered horizontally in the parent with
 * a spacingXXXS inset on each side, through a (ConstrainScope) -> Unit invoke.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class CartTitleConstraints internal constructor(private val cartTitle: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(cartTitleConstrainScope: ConstrainScope) = cartTitleConstrainScope.run {
        top.linkTo(cartTitle.bottom, AnnecyDimens.spacingXXS, AnnecyDimens.noneDp)
        // Start and end both link to the parent, so the element is centered between them at the
        // default bias.
        start.linkTo(parent.start, AnnecyDimens.spacingXXXS, AnnecyDimens.noneDp)
        end.linkTo(parent.end, AnnecyDimens.spacingXXXS, AnnecyDimens.noneDp)
    }
}
