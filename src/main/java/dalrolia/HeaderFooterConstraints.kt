/*
 * Lays a composable out between a header and a footer reference at the parent's full width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class HeaderFooterConstraints(
    private val headerRef: ConstrainedLayoutReference,
    private val footerRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(headerRef.bottom)
        scope.width = Dimension.matchParent
        // With both vertical links set, fillToConstraints makes the height exactly the gap from
        // the header's bottom to the footer's top.
        scope.height = Dimension.fillToConstraints
        scope.bottom.linkTo(footerRef.top)
    }
}
