/*
 * Constraint lambda that places a composable directly under the body reference.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopToBodyConstraint(private val body: ConstrainedLayoutReference): (ConstrainScope) -> Unit
{
    override fun invoke(scope: ConstrainScope)
    {
        // No margin is passed, so the edges meet with no gap.
        scope.top.linkTo(body.bottom)
    }
}
