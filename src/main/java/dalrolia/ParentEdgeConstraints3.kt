package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Bottom is left unlinked, so the element is anchored to the parent's top.
 */
object ParentEdgeConstraints3 : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.linkEdges()
    }

    private fun ConstrainScope.linkEdges() {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
    }
}
