/*
 * Stateless singleton constrain block that pins an element to the parent's top-start corner, flush
 * with the top through noneDp and inset from the start by spacingXXXS.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object TopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(
            anchor = parent.top,
            margin = AnnecyDimens.noneDp,
        )
        start.linkTo(
            anchor = parent.start,
            margin = AnnecyDimens.spacingXXXS,
        )
    }
}
