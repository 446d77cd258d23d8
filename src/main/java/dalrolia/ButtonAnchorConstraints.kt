/*
 * Builds a ConstraintLayout constraint block that stretches one composable across the parent's
 * full width, from the parent's top down to the top edge of the given button. Its top, start and
 * end are linked to the parent and its bottom to the button, each with the design system's noneDp
 * margin. Both dimensions then fill those constraints, so the region's size follows the button's
 * position.
 */
package dalrolia

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ButtonAnchorConstraints(
    private val button: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val top: HorizontalAnchorable = scope.top
        val parentTop: ConstraintLayoutBaseScope.HorizontalAnchor = scope.parent.top
        val topMargin: Dp = AnnecyDimens.noneDp
        top.linkTo(
            parentTop,
            topMargin,
        )
        val start: VerticalAnchorable = scope.start
        val parentStart: ConstraintLayoutBaseScope.VerticalAnchor = scope.parent.start
        val startMargin: Dp = AnnecyDimens.noneDp
        start.linkTo(
            parentStart,
            startMargin,
        )
        val end: VerticalAnchorable = scope.end
        val parentEnd: ConstraintLayoutBaseScope.VerticalAnchor = scope.parent.end
        val endMargin: Dp = AnnecyDimens.noneDp
        end.linkTo(
            parentEnd,
            endMargin,
        )
        // The bottom is anchored to the button's top rather than the parent's, so the region ends
        // where the button begins and the two never overlap.
        val bottom: HorizontalAnchorable = scope.bottom
        val buttonTop: ConstraintLayoutBaseScope.HorizontalAnchor = button.top
        val bottomMargin: Dp = AnnecyDimens.noneDp
        bottom.linkTo(
            buttonTop,
            bottomMargin,
        )
        // fillToConstraints makes the size span the linked anchors; otherwise the content would
        // wrap and sit centred between them.
        scope.height = Dimension.fillToConstraints
        scope.width = Dimension.fillToConstraints
    }
}
