/*
 * Constrains an element to the parent's full width, from the parent's top down to the top of the
 * given column reference.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ColumnConstraintsBlock(private val columnRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope){
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(columnRef.top)
            // The height stretches to fill whatever space is left between the parent top and the
            // column top.
            height = Dimension.fillToConstraints
            width = Dimension.matchParent
        }
    }
}
