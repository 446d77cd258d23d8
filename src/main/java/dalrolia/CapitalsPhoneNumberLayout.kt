/*
 * Positions a composable a fixed 28 dp below the referenced element and spans it across the
 * parent, inset by small margins at each side.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class CapitalsPhoneNumberLayout(
    private val capitalsPhoneNumber: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // This vertical gap is a literal dp value, while the horizontal margins use design-system
        // spacing tokens.
        scope.top.linkTo(capitalsPhoneNumber.bottom, 28.dp)
        scope.start.linkTo(scope.parent.start, AnnecyDimens.spacingXXXS)
        scope.end.linkTo(scope.parent.end, AnnecyDimens.spacingXXXS)

        // The width stretches to fill the gap between the start and end links.
        scope.width = Dimension.fillToConstraints
    }
}
