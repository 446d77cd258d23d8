/*
 * Supplies a constraint block, usable as a (ConstrainScope) -> Unit lambda, that aligns a
 * composable's top with the reference's top.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ReferenceTopEndConstraints(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(reference.top)
            // Pins its end to the parent's end, inset by the spacingXXXS margin.
            end.linkTo(parent.end, AnnecyDimens.spacingXXXS)
        }
    }
}
