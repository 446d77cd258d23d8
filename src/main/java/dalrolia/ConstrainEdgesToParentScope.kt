/*
 * Single shared constraint block that pins an element's start, end and bottom flush to the parent,
 * leaving its top unconstrained.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainEdgesToParentScope : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start, margin = 0.dp)
        end.linkTo(parent.end, margin = 0.dp)
        bottom.linkTo(parent.bottom, margin = 0.dp)
    }
}
