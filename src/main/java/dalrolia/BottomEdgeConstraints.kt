/*
 * Anchors a composable to its parent's bottom edge, centered horizontally between start and end,
 * as a reusable constrain block.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object BottomEdgeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.linkEdges()
    }

    private fun ConstrainScope.linkEdges() {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // With no top link, the vertical position rests only on the bottom edge.
        bottom.linkTo(parent.bottom)
    }
}
