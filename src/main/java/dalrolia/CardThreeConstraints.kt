/*
 * Supplies a constraint block that puts an element's top spacingXXXS under the given reference's
 * bottom, linking no other edge.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class CardThreeConstraints(private val card3Ref: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = card3Ref.bottom,
            margin = AnnecyDimens.spacingXXXS
        )
    }
}
