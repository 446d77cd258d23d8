/*
 * ConstraintLayout lambda that places a composable's top edge below the reference's bottom with
 * the AnnecyDimens.spacingXS gap, and each instance is bound to one reference.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TopToBottomXsLambda(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(
            anchor = reference.bottom,
            margin = AnnecyDimens.spacingXS,
        )
    }
}
