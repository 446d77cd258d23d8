/*
 * A Compose ConstraintLayout rule that places a child just below a given reference and stretches
 * it across the parent's full width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class CardAddressTitleConstraints(
    private val cardAddressTitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        // The reference passed to the constructor is the anchor, and the child sits spacingXXXS
        // below its bottom edge.
        top.linkTo(cardAddressTitle.bottom, AnnecyDimens.spacingXXXS)
        start.linkTo(parent.start, AnnecyDimens.noneDp)
        end.linkTo(parent.end, AnnecyDimens.noneDp)
        // fillToConstraints makes the width span the start and end links instead of wrapping the
        // content.
        this.width = Dimension.fillToConstraints
    }
}
