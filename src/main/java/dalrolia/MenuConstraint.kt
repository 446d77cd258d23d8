/*
 * Places an element so its end meets the menu reference's start, with no margin, centered
 * vertically in the parent.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class MenuConstraint(
    private val menuRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(menuRef.start)
        scope.centerVerticallyTo(scope.parent)
    }
}
