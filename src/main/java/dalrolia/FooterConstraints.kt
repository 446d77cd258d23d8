/*
 * Fills the space from the parent's top down to the referenced element's top, at full width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class FooterConstraints(
    private val footerRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(footerRef.top)
        // The height becomes exactly the gap between those two anchors.
        scope.height = Dimension.fillToConstraints
        scope.width = Dimension.matchParent
    }
}
