/*
 * Fits a full-width element between the referenced element's bottom and its parent's bottom.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DividerConstraints(
    private val dividerRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(dividerRef.bottom)
        // Height stays at its default, so linking both edges centers the element vertically in
        // that gap.
        scope.bottom.linkTo(scope.parent.bottom)
        scope.width = Dimension.matchParent
    }
}
