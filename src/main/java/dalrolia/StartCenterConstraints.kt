/*
 * Anchors a composable to the parent's start edge and centers it vertically.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object StartCenterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        centerVerticallyTo(parent)
    }
}
