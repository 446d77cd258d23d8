/*
 * Provides a constraint block that pins a composable to the top of its parent and stretches it
 * across the parent's full width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object TopToParentConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            // matchParent takes its width from the parent itself, so no start or end links are
            // needed.
            width = Dimension.matchParent
        }
    }
}
