/*
 * Links a composable's top edge to its parent's top with no margin, as a reusable `ConstrainScope`
 * lambda.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object TopToParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scopeConstraint: ConstrainScope) {
        scopeConstraint.top.linkTo(scopeConstraint.parent.top, AnnecyDimens.noneDp)
    }
}
