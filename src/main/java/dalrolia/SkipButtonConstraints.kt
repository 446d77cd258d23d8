/*
 * Places a child directly below the given skip button reference and aligns its start edge with the
 * parent's start.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SkipButtonConstraints(private val skipButton: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(skipButton.bottom)
        scope.start.linkTo(scope.parent.start)
    }
}
