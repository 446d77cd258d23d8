/*
 * Links the constrained composable's top to the reference's bottom with an
 * AnnecyDimens.spacingQuarck gap, which gives the same placement as TopToBottomLambda.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TopToBottomSpacingLambda(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(
            anchor = reference.bottom,
            margin = AnnecyDimens.spacingQuarck,
        )
    }
}
