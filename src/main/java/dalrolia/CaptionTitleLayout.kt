/*
 * Places a composable just below the caption title inside a ConstraintLayout and stretches it
 * between the parent's edges; an instance can serve as a constraint block.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class CaptionTitleLayout(
    private val captionTitle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            top.linkTo(captionTitle.bottom, AnnecyDimens.spacingNano)
            start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
            end.linkTo(parent.end, AnnecyDimens.spacingXXXS)
            // fillToConstraints makes the width fill whatever the parent leaves after both side
            // margins.
            width = Dimension.fillToConstraints
        }
}
