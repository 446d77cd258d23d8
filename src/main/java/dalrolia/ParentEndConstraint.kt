/*
 * Constrains an element's top, start and end to the parent's matching anchors, which leaves its
 * bottom free.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
