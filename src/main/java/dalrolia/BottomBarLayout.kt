/*
 * Constraint lambda that pins a composable to its parent's bottom edge, stretched to the parent's
 * full width and as tall as its content.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object BottomBarLayout : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope){
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.matchParent
        scope.height = Dimension.wrapContent
    }
}
