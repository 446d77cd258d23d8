/*
 * Constrains a composable to fill its width, sit flush on the parent's bottom and take its
 * content's height.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object FillWidthWrapHeightConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.fillToConstraints
        // Margin and gone margin are both zero.
        scope.bottom.linkTo(scope.parent.bottom, 0.dp, 0.dp)
        scope.height = Dimension.wrapContent
    }
}
