package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Pins to the parent's top at full width; bottom is left unconstrained.
 */
private val TopAnchorConstraint = fun(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top)
    scope.width = Dimension.matchParent
}
