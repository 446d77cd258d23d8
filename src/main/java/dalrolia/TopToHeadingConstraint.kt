/*
 * Constraint lambda that places a composable directly under the heading reference, with no gap.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopToHeadingConstraint(private val heading: ConstrainedLayoutReference): (ConstrainScope) -> Unit
{
    override fun invoke(scope: ConstrainScope)
    {
        // The heading reference must belong to the same ConstraintLayout as this composable.
        scope.top.linkTo(heading.bottom)
    }
}
