/*
 * Hangs a composable from the parent's top at full parent width; the height is not set here, so
 * the scope's default applies.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object TopWidthConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            width = Dimension.matchParent
        }
    }

}
