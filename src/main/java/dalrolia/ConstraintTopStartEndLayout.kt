/*
 * Supplies a ConstraintLayout constrain block that stacks an element directly under the given
 * reference, with no gap, and stretches it across the parent's full width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ConstraintTopStartEndLayout(
    private val dataUsageCommunicationItem: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(
        constraintScope: ConstrainScope,
    ) = with(constraintScope) {

        top.linkTo(
            anchor = dataUsageCommunicationItem.bottom,
            margin = AnnecyDimens.noneDp,
        )

        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // fillToConstraints sizes the width from the start and end links above, so removing either
        // link changes how wide the element is.
        width = Dimension.fillToConstraints

    }

}
