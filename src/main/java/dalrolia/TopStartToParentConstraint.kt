package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constrains a composable to the top-start corner of its parent.
 */
object TopStartToParentConstraint : (ConstrainScope) -> Unit {
    /**
     * Only top and start are linked, so width and height follow content.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
