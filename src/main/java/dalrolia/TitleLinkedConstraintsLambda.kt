package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Places the content between the title and the link term, stretching its height to fill the gap
class TitleLinkedConstraintsLambda(
    private val titleRef: ConstrainedLayoutReference, 
    private val linkTermRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(titleRef.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(linkTermRef.top)
        // The height comes from the gap between title and link term, so both vertical links above
        // are needed.
        scope.height = Dimension.fillToConstraints
    }
}
