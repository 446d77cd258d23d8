/*
 * Constraint block that places a shimmer card below another card and stretches it across the
 * parent's width, using margins from the design-system dimensions.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ShimmerCardBelowLayout(
    private val card1Ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Anchoring to card1Ref.bottom makes this card move with the referenced card's height.
            top.linkTo(anchor = card1Ref.bottom, margin = AnnecyDimens.spacingXXS)
            start.linkTo(anchor = parent.start, margin = AnnecyDimens.spacingXXXS)
            end.linkTo(anchor = parent.end, margin = AnnecyDimens.spacingXXXS)
            width = Dimension.fillToConstraints
        }
    }
}
