/*
 * A singleton constraint block that pins a composable to the parent's top with a spacingXXS margin
 * and to both sides with spacingXXXS margins, stretching it to that width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object SpacedLayoutConstraints : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top, margin = AnnecyDimens.spacingXXS)
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
            // There is no bottom link and height keeps its default, so only the width is forced to
            // fill its constraints.
            width = Dimension.fillToConstraints
        }
    }
}
