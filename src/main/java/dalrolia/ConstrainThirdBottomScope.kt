/*
 * Places an item to the right of the third reference, as a block usable where a ConstrainScope.()
 * -> Unit is expected. It takes third's vertical span and stretches to just inside the parent's
 * end.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ConstrainThirdBottomScope(
    private val third: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(
                anchor = third.end,
                margin = AnnecyDimens.spacingXXS
            )
            // Linking both top and bottom to third centers the item vertically on third's height.
            top.linkTo(anchor = third.top)
            end.linkTo(
                anchor = parent.end,
                margin = AnnecyDimens.spacingXXXS
            )
            bottom.linkTo(anchor = third.bottom)
            // Width becomes the gap between the start and end links, minus margins, rather than
            // the content width.
            width = Dimension.fillToConstraints
        }
    }

}
