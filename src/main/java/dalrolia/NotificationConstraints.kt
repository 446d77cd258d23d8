/*
 * Constraint block that places an item directly below notificationItem and stretches it between
 * the parent's start and end edges.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class NotificationConstraints(val notificationItem: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(notificationItem.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)

            // fillToConstraints sizes the width from the start and end links rather than from the
            // content.
            width = Dimension.fillToConstraints
        }
    }
}
