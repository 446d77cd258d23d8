/*
 * Pins an element to the parent's top and start, with its width running from the parent's start to
 * the supplied guideline.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class GuidelineConstraintLambda(
    private val guideline: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(guideline)
        constrainScope.width = Dimension.fillToConstraints
        // The bottom edge is never linked, so the height follows the content.
        constrainScope.height = Dimension.wrapContent
    }
}
