/*
 * Places an item on a row below first, from the parent's start up to fourth's start, as a block
 * usable where a ConstrainScope.() -> Unit is expected.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ConstrainFirstFourthScope(
    private val first: ConstrainedLayoutReference,
    private val fourth: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(
                anchor = parent.start,
                margin = AnnecyDimens.spacingXXXS
            )
            top.linkTo(anchor = first.bottom, margin = AnnecyDimens.spacingXXXS)
            // No margin here, so the item's end touches fourth's start.
            end.linkTo(anchor = fourth.start)
            // Width fills the space left of fourth, so a wider fourth leaves this item less room.
            width = Dimension.fillToConstraints
        }
    }
}
