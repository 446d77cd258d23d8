/*
 * Constraint block that places an element just below its parent's top and spans the parent's
 * width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object EditEmailConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top, margin = AnnecyDimens.spacingXXS)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // Stretches the width to fill the space between the start and end links.
        width = Dimension.fillToConstraints
    }
}
