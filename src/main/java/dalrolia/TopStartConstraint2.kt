/*
 * Provides a public constraint block pinning a child top-start with constraint-filled width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * As an object it is a single stateless instance shared by every caller.
 */
object TopStartConstraint2 : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(it.parent.top)
        it.start.linkTo(it.parent.start)
        it.width = Dimension.fillToConstraints
    }
}
