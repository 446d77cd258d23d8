/*
 * Stacks a composable under the referenced amount element and lines it up with that element's
 * start edge.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class AmountLayout(
    private val amount: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(parent: ConstrainScope) = parent.run {
        // The gap uses the spacingQuarck token, not the spacingXXXS token used by the description
        // and icon layouts.
        top.linkTo(amount.bottom, margin = AnnecyDimens.spacingQuarck)
        start.linkTo(amount.start)
    }
}
