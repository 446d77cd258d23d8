/*
 * Stateless constraint block pinning a composable to its parent's bottom-end corner, inset 8 dp on
 * each edge.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstrainBottomEndLambda : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.bottom.linkTo(constraints.parent.bottom, margin = 8.dp)
        constraints.end.linkTo(constraints.parent.end, margin = 8.dp)
    }
}
