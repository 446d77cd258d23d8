/*
 * Stateless constraint block that centres an element horizontally in its parent and anchors it to
 * the parent's bottom edge, with no margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintsBottomCenter : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerHorizontallyTo(parent)
            bottom.linkTo(parent.bottom)
        }
    }
}
