/*
 * ConstraintLayout lambda that pins a composable's top edge below the reference's bottom,
 * separated by the design system's spacingQuarck margin.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TopToBottomLambda(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(
            anchor = reference.bottom,
            margin = AnnecyDimens.spacingQuarck,
        )
    }
}
