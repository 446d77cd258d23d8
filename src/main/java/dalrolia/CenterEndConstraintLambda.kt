/*
 * Stateless, shared constraint block that pins an element to the parent's end, centers it
 * vertically in the parent, and sizes its width from its constraints.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

object CenterEndConstraintLambda : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.end.linkTo(constraints.parent.end)
        constraints.centerVerticallyTo(constraints.parent)
        constraints.width = Dimension.fillToConstraints
    }
}
