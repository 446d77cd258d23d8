/*
 * Supplies a ConstraintLayout constraint block, usable as a (ConstrainScope) -> Unit lambda, that
 * places a composable below the reference.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ReferenceBottomStartConstraints(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(reference.bottom)
            // Linking both start and end to the parent centers it horizontally.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
