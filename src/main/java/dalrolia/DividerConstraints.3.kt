package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DividerConstraints(
    private val divider: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        // With top and bottom both linked, the element is centered vertically between divider and
        // the parent's bottom.
        top.linkTo(divider.bottom)
        bottom.linkTo(parent.bottom)
        width = Dimension.matchParent
    }
}
