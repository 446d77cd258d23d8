package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links top to the parent's top and both horizontal edges to the parent's, so width-wise placement
 * sits between them.
 */
internal object ParentStartTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
