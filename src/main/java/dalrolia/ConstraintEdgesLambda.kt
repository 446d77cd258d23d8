/*
 * Anchors a composable's top, start and end to its parent, leaving the bottom edge unconstrained;
 * one shared instance serves every caller.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintEdgesLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
