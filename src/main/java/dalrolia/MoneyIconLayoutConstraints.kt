/*
 * Places a ConstraintLayout child after moneyIcon's end edge and below tax's bottom edge. The
 * child's column comes from moneyIcon and its row comes from tax.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class MoneyIconLayoutConstraints(
    private val moneyIcon: ConstrainedLayoutReference,
    private val tax: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(
        scope: ConstrainScope,
    ) {
        with(scope) {
            start.linkTo(
                anchor = moneyIcon.end,
                margin = AnnecyDimens.spacingXXXS
            )
            // The top gap uses spacingXS, while the cashback icon variant uses spacingXXS for its
            // top gap.
            top.linkTo(
                anchor = tax.bottom,
                margin = AnnecyDimens.spacingXS
            )
        }
    }
}
