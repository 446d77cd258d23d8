/*
 * Pins an element to the parent's start edge, with no margin, and centers it vertically.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

data object StartAnchorConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.centerVerticallyTo(scope.parent)
    }
}
