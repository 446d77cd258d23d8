/*
 * Stretches a composable across the full width of its ConstraintLayout parent and places it a
 * spacingXS margin below the parent's top edge.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object ContentConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top, margin = AnnecyDimens.spacingXS)
        // The width fills the space between the start and end links, so the element spans edge to
        // edge.
        width = Dimension.fillToConstraints
    }
}
