/*
 * Places an element just below body and spans it across the parent's width; body is fixed when the
 * instance is built.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

internal class ReferenceConstraintLambda(private val body: ConstrainedLayoutReference) :
    Lambda<Unit>(1),
    (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(constraints.parent.start)
        constraints.end.linkTo(constraints.parent.end)
        constraints.top.linkTo(body.bottom)
        constraints.width = Dimension.fillToConstraints
        // With no bottom link, the height follows the content and the element extends downward
        // from body's bottom edge.
        constraints.height = Dimension.wrapContent
    }
}
