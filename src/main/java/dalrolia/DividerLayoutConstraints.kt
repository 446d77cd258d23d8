/*
 * Constraint block for ConstraintLayout in Compose that stretches the element across the parent's
 * width and from the parent's top down to the given divider's top.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class DividerLayoutConstraints(
    private val divider: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(divider.top)
            // fillToConstraints sizes the height to the span between the two vertical links;
            // without it, the bottom link would only place the element.
            height = Dimension.fillToConstraints
            width = Dimension.matchParent
        }
    }
}
