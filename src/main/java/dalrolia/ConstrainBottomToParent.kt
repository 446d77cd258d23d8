/*
 * Anchors a composable to its parent's bottom edge, centred horizontally, as a reusable
 * ConstraintLayout constrain block.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainBottomToParent : (ConstrainScope) -> Unit {
  override fun invoke(constrainScope: ConstrainScope) {
      constrainScope.centerHorizontallyTo(constrainScope.parent)
    constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
  }
