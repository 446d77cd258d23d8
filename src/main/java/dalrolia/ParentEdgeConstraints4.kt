package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links start, end and bottom to the parent. Top is left unconstrained.
 */
object ParentEdgeConstraints4 : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
