/*
 * Pins a composable's top edge to its parent's top with a fixed 57.5 dp margin whenever invoked.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object TopOffsetConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val offsetTopPx = 57.5f
        val adjustedTopMarginDp = offsetTopPx.dp

        scope.top.linkTo(scope.parent.top, margin = adjustedTopMarginDp)
    }
}
