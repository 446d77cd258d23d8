/*
 * Supplies a ConstrainScope block that pins a composable's bottom edge to the top of the given
 * reference.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BottomLinkedConstraintsLambda(private val bottomRef: ConstrainedLayoutReference) :
  Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
    scope.bottom.linkTo(bottomRef.top)
  }
}
