/*
 * Centres a composable horizontally and pins it to the parent's bottom edge, leaving its size
 * unchanged.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object CenteredBottomLayout : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            centerHorizontallyTo(parent)
            bottom.linkTo(parent.bottom)
        }
}
