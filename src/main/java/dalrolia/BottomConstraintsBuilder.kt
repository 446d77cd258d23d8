/*
 * Constraint block, usable as a lambda, that sandwiches a view between content above and
 * bottomComponent below at full parent width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class  BottomConstraintsBuilder(
    private val content: ConstrainedLayoutReference,
    private val bottomComponent: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(content.bottom)
        scope.bottom.linkTo(bottomComponent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.matchParent
        // fillToConstraints stretches the height to the gap between content's bottom and
        // bottomComponent's top.
        scope.height = Dimension.fillToConstraints
    }
}
