/*
 * Reusable constrain block for Compose ConstraintLayout that makes a child fill its parent in both
 * width and height.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object MatchParentConstraintScope : (ConstrainScope) -> Unit {
    override fun invoke(parent: ConstrainScope) {
        parent.width = Dimension.matchParent
        parent.height = Dimension.matchParent
    }
}
