/*
 * Centers the constrained element horizontally in its parent and anchors it to the parent's
 * bottom.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

private val CenterHorizontalConstraint = fun(scope: ConstrainScope) {
    scope.centerHorizontallyTo(scope.parent)
    scope.bottom.linkTo(scope.parent.bottom)
}
