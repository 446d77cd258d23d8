/*
 * Places an element under footer2 and spans it across the parent horizontally; footer2 is fixed
 * when the instance is built.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

internal class FooterConstraintsLambda(private val footer2: ConstrainedLayoutReference) :
    Lambda<Unit>(1),
    (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(footer2.bottom)
        constraints.start.linkTo(constraints.parent.start)
        constraints.end.linkTo(constraints.parent.end)
        constraints.bottom.linkTo(constraints.parent.bottom)
        // Stretches the width across the gap between the start and end links above, so the element
        // matches the parent's width.
        constraints.width = Dimension.fillToConstraints
    }
}
