/*
 * Constraint block that centers a layout item over the given background reference, horizontally
 * and vertically.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CenterToBackgroundScope(
    private val background: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.centerTo(background)
    }
}
