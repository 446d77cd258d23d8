/*
 * Places a composable just under the referenced capitals phone description. The top gap uses the
 * quarck spacing, and the start inset from the parent uses the XXXS spacing.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class CapitalsPhoneDescriptionConstraintsLambda(
    private val capitalsPhoneDescription: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        // Through run, the scope becomes the receiver, so top, start, parent and width below all
        // refer to the element being constrained.
        constraintScope.run {
            top.linkTo(
                anchor = capitalsPhoneDescription.bottom,
                margin = AnnecyDimens.spacingQuarck
            )
            start.linkTo(
                anchor = parent.start,
                margin = AnnecyDimens.spacingXXXS
            )
            width = Dimension.fillToConstraints
        }
    }
}
