/*
 * Pins an element to the parent's top and start edges without margins, the same links as
 * TopStartParentConstraints.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

internal object TopStartParentLinks : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
