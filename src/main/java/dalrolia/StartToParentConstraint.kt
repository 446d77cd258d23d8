/*
 * Stateless constraint object that centers a composable horizontally in its parent and pins its
 * bottom to the parent's bottom.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object StartToParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
