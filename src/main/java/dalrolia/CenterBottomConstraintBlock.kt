/*
 * Pins a constrained composable to its parent's bottom edge, horizontally centred.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

typealias ConstraintBlock = ConstrainScope.() -> Unit

val CenterBottomConstraintBlock: ConstraintBlock = {
    centerHorizontallyTo(parent)
    bottom.linkTo(parent.bottom)
}
