/*
 * Pins an element to its parent's top, start and end with no margin and stretches its width
 * between them. The singleton is private and is reachable only through CellPhoneHeader.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

private object FillWidthParentEdgesLayout : ((ConstrainScope) -> Unit) {

    override fun invoke(scope: ConstrainScope) {
        scope.invokeScope()
    }

    private fun ConstrainScope.invokeScope() {
        top.linkTo(
            anchor = parent.top,
            margin = AnnecyDimens.noneDp,
        )

        start.linkTo(
            anchor = parent.start,
            margin = AnnecyDimens.noneDp,
        )

        end.linkTo(
            anchor = parent.end,
            margin = AnnecyDimens.noneDp,
        )

        // Width spans the gap between the start and end links instead of wrapping the content; no
        // bottom link is set.
        width = Dimension.fillToConstraints
    }
}

val CellPhoneHeader: (ConstrainScope) -> Unit =
    FillWidthParentEdgesLayout
