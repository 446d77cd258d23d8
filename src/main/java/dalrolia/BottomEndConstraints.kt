/*
 * Constrains a layout child to the parent's bottom edge and to both its start and end edges,
 * centering it horizontally.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object BottomEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
