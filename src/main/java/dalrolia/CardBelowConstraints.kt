/*
 * Places a composable directly below the referenced card in a ConstraintLayout, with the same
 * small margin on top, start and end. An instance can be passed wherever a constrain block is
 * expected.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class CardBelowConstraints(
    private val card1Ref: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrain: ConstrainScope
    ) {
        with(constrain) {
            top.linkTo(card1Ref.bottom, margin = AnnecyDimens.spacingXXXS)
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
            // Width spans the gap between the start and end links. No bottom link is set, so
            // height is not stretched.
            width = Dimension.fillToConstraints
        }
    }

}
