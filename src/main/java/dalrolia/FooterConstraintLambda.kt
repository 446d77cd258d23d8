/*
 * Places an element in the region between the given guideline and the parent's end, running from
 * the parent's top down to the top of footer2.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class FooterConstraintLambda(
    private val guideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val footer2: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(guideline)
        constrainScope.bottom.linkTo(footer2.top)
        // With fillToConstraints on both dimensions, the element stretches to its linked anchors,
        // so its size follows wherever the guideline and footer2 end up.
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.fillToConstraints
    }
}
