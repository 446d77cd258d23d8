/*
 * Constraint block that places a section below the card2 reference and stretches it across the
 * parent, using AnnecyDimens spacing as margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class CardSectionConstraints(
    private val card2Ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(anchor = card2Ref.bottom, margin = AnnecyDimens.spacingXXXS)
            start.linkTo(anchor = parent.start, margin = AnnecyDimens.spacingXXXS)
            end.linkTo(anchor = parent.end, margin = AnnecyDimens.spacingXXXS)
            // The bottom margin is spacingNano, while the other three sides use spacingXXXS.
            bottom.linkTo(anchor = parent.bottom, margin = AnnecyDimens.spacingNano)
            // The width spans start to end minus both margins, rather than wrapping the content.
            width = Dimension.fillToConstraints
        }
    }
}
