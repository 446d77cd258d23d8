/*
 * Constraint block that links all four edges of an element to its parent and stretches it both
 * ways, so it covers the parent's whole area.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Configurações de constraint para fazer um elemento preencher completamente seu parent.
 */
private object FillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // With fillToConstraints, width and height follow the linked edges instead of the
            // element's own measured size.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
