/*
 * Pins a composable to its parent's bottom edge and centers it horizontally, for use as a
 * constraint block.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

private object BottomCenterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.centerHorizontallyTo(scope.parent)
        scope.bottom.linkTo(
            anchor = scope.parent.bottom,
        )
    }
}
