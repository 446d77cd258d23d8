/*
 * Constraint block that pins an element to its parent's bottom edge and links it to both side
 * edges.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

internal class ConstraintScopeBlock : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        // With start and end both linked to the parent, the element is centered horizontally by
        // default.
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
