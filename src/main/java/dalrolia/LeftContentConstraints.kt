/*
 * Places a composable to the right of a referenced element and pins it to the parent's top, end
 * and bottom edges with small margins.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

private class LeftContentConstraints(
    private val leftContentRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top, margin = AnnecyDimens.spacingXXXS)
        // A fixed 20 dp gap separates this element from the referenced element's end edge.
        start.linkTo(
            anchor = leftContentRef.end,
            margin = 20.dp
        )
        end.linkTo(
            anchor = parent.end,
            margin = AnnecyDimens.spacingXXXS
        )
        bottom.linkTo(
            anchor = parent.bottom,
            margin = AnnecyDimens.spacingXXXS
        )
        // The width spans the space between the start and end anchors.
        width = Dimension.fillToConstraints
    }
}
