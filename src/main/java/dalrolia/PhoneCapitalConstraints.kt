/*
 * Places a layout element 28 dp below the referenced element and stretches it across the parent,
 * inset on each side by AnnecyDimens.spacingXXXS.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class PhoneCapitalConstraints(
    private val phoneCapitalLink: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(phoneCapitalLink.bottom, margin = 28.dp)
        start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
        end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
        // The width is the space left between the start and end links, not the element's own
        // content width.
        width = Dimension.fillToConstraints
        centerHorizontallyTo(parent)
    }
}
