/*
 * A Compose ConstraintLayout rule that centers a child horizontally and pins it to the parent's
 * bottom edge.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object CardAddressBottomConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        centerHorizontallyTo(parent)
        bottom.linkTo(parent.bottom)
    }
}
