/*
 * Pins a ConstraintLayout child to its parent's bottom, start and end edges.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ConstraintScopeBinder : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.run {

            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)

        }

        // fillToConstraints stretches the width between the start and end links set above, so the
        // child spans the parent's width.
        scope.width = Dimension.fillToConstraints
    }
}
