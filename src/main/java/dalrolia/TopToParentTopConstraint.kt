/*
 * Constraint lambda that pins a composable's top edge to its parent's top edge.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object TopToParentTopConstraint : (ConstrainScope) -> Unit
{
    override fun invoke(scope: ConstrainScope)
    {
        scope.top.linkTo(scope.parent.top)
    }
}
