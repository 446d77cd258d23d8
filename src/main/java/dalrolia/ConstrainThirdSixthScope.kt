/*
 * Places an item on a row below third, from the parent's start up to sixth's start, as a block
 * usable where a ConstrainScope.() -> Unit is expected.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ConstrainThirdSixthScope(
    private val third: ConstrainedLayoutReference,
    private val sixth: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(
                anchor = parent.start,
                margin = AnnecyDimens.spacingXXXS
            )
            top.linkTo(
                anchor = third.bottom,
                margin = AnnecyDimens.spacingXXXS
            )
            // No margin here, so the item's end touches sixth's start.
            end.linkTo(anchor = sixth.start)
            // Width fills the space left of sixth, so a wider sixth leaves this item less room.
            width = Dimension.fillToConstraints
        }
    }

}
