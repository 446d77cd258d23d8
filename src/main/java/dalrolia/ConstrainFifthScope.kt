/*
 * Places an item to the right of the fifth reference, as a block usable where a ConstrainScope.()
 * -> Unit is expected. It takes fifth's vertical span and stretches to just inside the parent's
 * end.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ConstrainFifthScope(
    private val fifth: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(
                anchor = fifth.end,
                margin = AnnecyDimens.spacingXXS
            )
            // Linking both top and bottom to fifth centers the item vertically on fifth's height.
            top.linkTo(anchor = fifth.top)
            end.linkTo(
                anchor = parent.end,
                margin = AnnecyDimens.spacingXXXS
            )
            bottom.linkTo(anchor = fifth.bottom)
            // Width becomes the gap between the start and end links, minus margins, rather than
            // the content width.
            width = Dimension.fillToConstraints
        }
    }

}
