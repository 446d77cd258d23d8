/*
 * Constraint block that pins a composable to its parent's bottom edge and centres it horizontally.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object BottomConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.centerHorizontallyTo(scope.parent)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
