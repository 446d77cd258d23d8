/*
 * Provides a constraint block that pins a child to its parent's top-start corner.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Being private, it can only be passed to constrainAs from within this file.
 */
private object FillWidthConstraint : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(it.parent.start)
        it.top.linkTo(it.parent.top)
        // Width follows the constraints rather than the content.
        it.width = Dimension.fillToConstraints
    }
}
