package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Defines constraint block for positioning an element next to the logo in the layout.
 *
 * @property logo The reference to the logo UI element.
 */
class LogoConstraintBlock(
    private val logo: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    /**
     * Links the element's top to the parent's top and its start to the logo's end.
     */
    override fun invoke(scope: ConstrainScope) {
        // Only top and start are constrained, so the element keeps its own size. It hangs from
        // that corner, 11dp below the parent top and 3dp after the logo.
        scope.apply {
            top.linkTo(
                anchor = parent.top,
                margin = 11.dp,
            )
            start.linkTo(
                anchor = logo.end,
                margin = 3.dp,
            )
        }
    }
}
