/*
 * Places a ConstraintLayout child after taxIcon's end edge and below cashback's bottom edge. The
 * child's column comes from the icon and its row comes from cashback.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class TaxIconLayoutConstraints(
    private val taxIcon: ConstrainedLayoutReference,
    private val cashback: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(
        scope: ConstrainScope,
    ) {
        with(scope) {
            start.linkTo(
                anchor = taxIcon.end,
                margin = AnnecyDimens.spacingXXXS
            )
            // The top gap is spacingXS, the same token MoneyIconLayoutConstraints uses below tax.
            top.linkTo(
                anchor = cashback.bottom,
                margin = AnnecyDimens.spacingXS
            )
        }
    }
}
