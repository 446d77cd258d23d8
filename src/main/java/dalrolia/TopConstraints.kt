/*
 * Pins a full-width element to its parent's top edge, leaving its bottom unlinked so it hangs
 * downward.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object TopConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = scope.parent.top,
        )
        scope.width = Dimension.matchParent
    }
}
