/*
 * Places a composable 28 dp below the referenced phone-number element, stretched across the
 * parent, and is supplied as a ConstraintLayout constraint block.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class PhoneNumberLayout(private val capitalsPhoneNumber: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The gap is a fixed 28.dp literal here, not an AnnecyDimens token like the other offsets.
        scope.top.linkTo(capitalsPhoneNumber.bottom, 28.dp)
        scope.start.linkTo(scope.parent.start, AnnecyDimens.spacingXXXS)
        scope.width = Dimension.fillToConstraints
        scope.centerHorizontallyTo(scope.parent)
    }
}
