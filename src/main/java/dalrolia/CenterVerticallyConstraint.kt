/*
 * Pins a constrained composable to its parent's end edge and centers it vertically within the
 * parent.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object CenterVerticallyConstraint : (ConstrainScope) -> Unit {
    override fun invoke(receiver: ConstrainScope) {
        receiver.end.linkTo(receiver.parent.end)
        receiver.centerVerticallyTo(receiver.parent)
    }
}
