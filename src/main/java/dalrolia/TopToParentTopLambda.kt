/*
 * Stateless singleton constraint that aligns a composable's top with its parent's top using the
 * noneDp margin.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object TopToParentTopLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(
            anchor = parent.top,
            margin = AnnecyDimens.noneDp,
        )
    }
}
