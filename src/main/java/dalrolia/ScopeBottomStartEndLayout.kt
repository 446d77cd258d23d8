/*
 * A stateless singleton that anchors a composable to the parent's bottom and centers it between
 * the parent's start and end edges.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object ScopeBottomStartEndLayout : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
