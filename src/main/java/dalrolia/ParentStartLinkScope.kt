/*
 * Stateless constraint block pinning an item's start edge to its parent's start.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentStartLinkScope : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
    }
}
