/*
 * Pins a composable's bottom edge to its parent's bottom in ConstraintLayout.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object BottomAlignConstraints : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) = with(scope) {
    bottom.linkTo(parent.bottom)
  }
}
