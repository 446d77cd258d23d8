/*
 * Stateless singleton constrain block that pins a composable to all four parent edges, with one
 * shared small margin on every side.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object ConstraintBoundsScope : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrain: ConstrainScope
    ) {
        with(constrain) {
            top.linkTo(parent.top, margin = AnnecyDimens.spacingXXXS)
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
            bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingXXXS)
            // Width fills the span between the start and end links. Height is left unchanged.
            width = Dimension.fillToConstraints
        }
    }
}
