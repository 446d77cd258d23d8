/*
 * Constraint block for a ConstraintLayout element: it sits a small spacing below the parent's top,
 * spans horizontally from the image's end to a small spacing before the amount's start, and sits
 * directly above the cardDetail reference.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class ConstrainCardDetailScope(
    private val image: ConstrainedLayoutReference,
    private val amount: ConstrainedLayoutReference,
    private val cardDetail: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top, margin = AnnecyDimens.spacingXXXS)
        start.linkTo(image.end, margin = 0.dp)
        end.linkTo(amount.start, margin = AnnecyDimens.spacingXXXS)
        bottom.linkTo(cardDetail.top, margin = 0.dp)

        // fillToConstraints sizes the width to the gap between image and amount, so wide content
        // cannot overlap the amount.
        width = Dimension.fillToConstraints
    }
}
