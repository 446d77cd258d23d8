/*
 * Stateless constrainAs block that pins an element to the parent's top-start corner with no
 * margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

internal object TopStartParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
