package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class DividerConstraints(
    private val dividerRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(dividerRef.bottom)
            bottom.linkTo(parent.bottom)
            // Height is not fillToConstraints, so the element keeps its own height and centers
            // between dividerRef and parent bottom.
            width = Dimension.matchParent
        }
    }

}
