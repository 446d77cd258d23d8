/*
 * Constrain lambda that places a composable directly above the given reference by linking its
 * bottom to that reference's top.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BottomConstraintLambda (
    private val bottomComponent: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.bottom.linkTo(
            anchor = bottomComponent.top,
        )
        // Linking both start and end to the parent centers it horizontally.
        constraintScope.start.linkTo(constraintScope.parent.start)
        constraintScope.end.linkTo(constraintScope.parent.end)
    }
}
