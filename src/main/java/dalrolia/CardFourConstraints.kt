/*
 * Supplies a (ConstrainScope) -> Unit block that pins an element's top spacingXXXS below the given
 * reference's bottom, leaving horizontal placement unconstrained.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class CardFourConstraints(
    private val card4Ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = card4Ref.bottom,
            margin = AnnecyDimens.spacingXXXS
        )
    }
}
