/*
 * Fills the space from the parent's top down to the given footer's top, at full width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1

private class FooterConstraint(private val footerRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(footerRef.top)
        // fillToConstraints makes the height span exactly the gap between the two links.
        scope.height = Dimension.fillToConstraints
        scope.width = Dimension.matchParent
    }
}
