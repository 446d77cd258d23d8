/*
 * Places an element below moneyIcon and against the parent's start edge. Any change to moneyIcon's
 * height moves this element down by the same amount.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class MoneyIconConstraintLambda(
    private val moneyIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope): Unit = with(constrainScope) {
        top.linkTo(
            anchor = moneyIcon.bottom,
            margin = AnnecyDimens.spacingXXS
        )
        // The start edge is tied to parent, not moneyIcon, so horizontal placement ignores the
        // icon's width.
        start.linkTo(
            anchor = parent.start,
            margin = AnnecyDimens.spacingXXXS
        )
    }
}
