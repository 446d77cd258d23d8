/*
 * Reusable ConstraintLayout block that pins a composable to the parent's bottom edge, centered
 * horizontally.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object CenterBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerHorizontallyTo(parent)
            bottom.linkTo(parent.bottom)
        }
    }

}
