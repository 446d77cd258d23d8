/*
 * Anchors a composable to the parent's bottom, centered horizontally by linking both start and
 * end.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object BottomEndConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
