/*
 * A stateless singleton constrain block that links an element's top, start and bottom to the
 * parent and leaves its end unconstrained.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object TopStartBottomConstraints: (ConstrainScope) -> Unit {
     override fun invoke(topStartEnd: ConstrainScope) {
          topStartEnd.top.linkTo(topStartEnd.parent.top)
          topStartEnd.start.linkTo(topStartEnd.parent.start)
          topStartEnd.bottom.linkTo(topStartEnd.parent.bottom)
     }
}
