/*
 * Places a composable directly under the referenced phone-description element, spanning the
 * parent's width, and is supplied as a ConstraintLayout constraint block.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class PhoneDescriptionLayout(private val capitalsPhoneDescription: ConstrainedLayoutReference,) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The vertical gap is spacingQuarck, unlike the spacingXXXS gap that BodyLayout and
        // TitleLayout use.
        scope.top.linkTo(capitalsPhoneDescription.bottom, AnnecyDimens.spacingQuarck)
        scope.start.linkTo(scope.parent.start, AnnecyDimens.spacingXXXS)
        scope.width = Dimension.fillToConstraints
        scope.centerHorizontallyTo(scope.parent)
    }

}
