/*
 * Places a composable just below the cartIcon reference and centers it horizontally in the parent;
 * each instance is passed around as a (ConstrainScope) -> Unit lambda.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class CartIconConstraints internal constructor(private val cartIcon: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(cartIconConstrainScope: ConstrainScope) = cartIconConstrainScope.run {
        // The third argument is the gone margin, used instead of spacingXXXS when cartIcon is
        // GONE.
        top.linkTo(cartIcon.bottom, AnnecyDimens.spacingXXXS, AnnecyDimens.noneDp)
        start.linkTo(parent.start, AnnecyDimens.noneDp, AnnecyDimens.noneDp)
        end.linkTo(parent.end, AnnecyDimens.noneDp, AnnecyDimens.noneDp)
    }
}
