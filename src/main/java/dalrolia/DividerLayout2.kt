package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class DividerLayout2(private val divider : ConstrainedLayoutReference) : (ConstrainScope)->Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(divider.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.matchParent
        // Fills the space from the parent's top down to the divider's top, so it grows or shrinks
        // with the divider's position.
        scope.height = Dimension.fillToConstraints
    }
}
