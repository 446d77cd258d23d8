/*
 * Constraint lambda that centers an element horizontally in its parent and pins it to the parent's
 * bottom.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object BottomAnchorConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        centerHorizontallyTo(parent)
        bottom.linkTo(parent.bottom)
    }
}
