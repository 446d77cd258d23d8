/*
 * Constraint block that pins an element spacingXXXS below the parent's top edge and stretches it
 * across the parent's width, inset by spacingXS on each side.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object HeaderConstraintsBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = AnnecyDimens.spacingXXXS)
            // Centred before the side links, which then keep their spacingXS insets.
            centerHorizontallyTo(parent)
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXS)
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXS)
            // fillToConstraints makes the width span exactly the gap between the inset start and
            // end links.
            width = Dimension.fillToConstraints
        }
    }
}
