/*
 * Constraint block for a Compose ConstraintLayout child, anchoring it beneath the others phone
 * description reference.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 *  Places the element below the others phone description, centered horizontally in the parent.
 */

internal class OthersPhoneDescriptionConstraints(
    private val othersPhoneDescription: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Only the vertical position depends on the description, and the two are separated by
            // AnnecyDimens.spacingQuarck.
            top.linkTo(
                anchor = othersPhoneDescription.bottom,
                margin = AnnecyDimens.spacingQuarck
            )
            start.linkTo(anchor = parent.start, margin = AnnecyDimens.spacingXXXS)
            width = Dimension.fillToConstraints
            // Links both start and end to the parent, so fillToConstraints has an end bound to
            // stretch the width up to.
            centerHorizontallyTo(parent)
        }
    }
}
