/*
 * Pins an element to the parent's end edge and centers it vertically within the parent.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object EndAlignmentConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.centerVerticallyTo(scope.parent)
    }
}
