/*
 * Function object for ConstraintLayout's constrain lambda that places an element spacingXXS below
 * the given reference, with start and end linked to the parent at spacingLG.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class CartSubtitleConstraints(
    private val cartSubtitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(cartSubtitle.bottom, AnnecyDimens.spacingXXS)
            // Linking both sides centers it horizontally.
            start.linkTo(parent.start, AnnecyDimens.spacingLG)
            end.linkTo(parent.end, AnnecyDimens.spacingLG)
        }
    }
}
