/*
 * Positions a composable under the referenced others phone description. It uses the same quarck
 * top gap and XXXS start inset as the capitals description block.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class OthersPhoneDescriptionConstraintsLambda(
    private val othersPhoneDescription: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.run {
            top.linkTo(
                anchor = othersPhoneDescription.bottom,
                margin = AnnecyDimens.spacingQuarck
            )
            start.linkTo(
                anchor = parent.start,
                margin = AnnecyDimens.spacingXXXS
            )
            // The width follows the horizontal constraints, so the content's own width does not
            // change the element's size.
            width = Dimension.fillToConstraints
        }
    }
}
