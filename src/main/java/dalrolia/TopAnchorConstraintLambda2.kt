package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Anchors the top edge to the parent top and fills parent width.
 */
object TopAnchorConstraintLambda2 : (ConstrainScope) -> Unit {
    override fun invoke(constraintSet: ConstrainScope) {
        constraintSet.top.linkTo(constraintSet.parent.top)
        constraintSet.width = Dimension.matchParent
    }
}
