/*
 * Positions a composable beneath the referenced capitals phone number. It is inset from the parent
 * start and stretched to its horizontal constraints.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class CapitalsPhoneNumberConstraintsLambda(
    private val capitalsPhoneNumber: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.run {
            // The top gap is a fixed 28 dp rather than an AnnecyDimens token, so changes to the
            // design-system spacing do not move it.
            top.linkTo(
                anchor = capitalsPhoneNumber.bottom,
                margin = 28.dp
            )
            start.linkTo(
                anchor = parent.start,
                margin = AnnecyDimens.spacingXXXS
            )
            width = Dimension.fillToConstraints
        }
    }
}
