package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints placing a full-width element between the divider and the parent bottom.
 *
 */
private class DividerLayout(
    private val divider: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // With both top and bottom linked, the element sits centred in the gap between the divider
        // and parent bottom.
        with(scope) {
            // Top
            top.linkTo(divider.bottom)
            // Bottom
            bottom.linkTo(parent.bottom)
            // Width
            width = Dimension.matchParent
        }
    }
}
