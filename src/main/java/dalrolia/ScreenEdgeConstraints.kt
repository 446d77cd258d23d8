/*
 * ConstraintLayout block that pins an element's start, end and bottom to its parent and leaves its
 * top unconstrained.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object ScreenEdgeConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
