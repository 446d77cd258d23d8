/*
 * Constrain block that places an element at the parent's end edge, vertically between the given
 * subtitle and balance references with zero gaps, and then also centers it vertically on the
 * parent.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class EndConstraint(
    private val accountSubtitle: ConstrainedLayoutReference,
    private val accountBalance: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        // The element is inset from the parent end by the spacingXXXS token.
        end.linkTo(
            anchor = parent.end,
            margin = AnnecyDimens.spacingXXXS,
        )
        top.linkTo(
            anchor = accountSubtitle.bottom,
            margin = 0.dp,
        )
        bottom.linkTo(
            anchor = accountBalance.top,
            margin = 0.dp,
        )
        centerVerticallyTo(
            other = parent,
        )
    }
}
