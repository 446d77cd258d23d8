/*
 * Constraint block that pins an element to the parent's top and start, and lets it stretch up to
 * the start of the tertiary button reference.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ButtonTertiaryConstraints(
    private val buttonTertiaryRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(anchor = buttonTertiaryRef.start)
            // With fillToConstraints the width is the gap between the two horizontal links, not
            // the content's own width.
            width = Dimension.fillToConstraints
        }
    }
}
