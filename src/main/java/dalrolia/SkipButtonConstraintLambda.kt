/*
 * Builds a constraint block that places a composable directly below the given skip button, aligned
 * to the parent's start.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SkipButtonConstraintLambda(private val skipButton: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(skipButton.bottom)
        scope.start.linkTo(scope.parent.start)
    }
}
