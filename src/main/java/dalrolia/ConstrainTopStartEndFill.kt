/*
 * Lays out a composable from the parent's top down to the top of a given sibling, spanning the
 * parent's full width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ConstrainTopStartEndFill(private val bottomComponent: ConstrainedLayoutReference) :
        (ConstrainScope) -> Unit {

    override fun invoke(owner: ConstrainScope) {
        owner.top.linkTo(owner.parent.top)
        owner.start.linkTo(owner.parent.start)
        owner.end.linkTo(owner.parent.end)
        owner.bottom.linkTo(bottomComponent.top)
        // fillToConstraints makes the height equal the gap between the parent's top and the
        // sibling's top.
        owner.height = Dimension.fillToConstraints
        owner.width = Dimension.matchParent
    }
}
