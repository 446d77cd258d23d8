/*
 * Constraint lambda that pins a composable's bottom edge to its parent's bottom edge.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object BottomToParentBottomConstraint : (ConstrainScope) -> Unit
{
    override fun invoke(scope: ConstrainScope)
    {
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
