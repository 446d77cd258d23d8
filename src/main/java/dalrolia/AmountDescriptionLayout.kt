/*
 * Places a composable directly below the referenced amount-description element and aligns it with
 * that element's left edge.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class AmountDescriptionLayout(
    private val amountDescription: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(parent: ConstrainScope) = parent.run {
        // The spacingXXXS token sets the vertical gap, and the start link has no margin so both
        // elements share one left edge.
        top.linkTo(amountDescription.bottom, margin = AnnecyDimens.spacingXXXS)
        start.linkTo(amountDescription.start)
    }
}
