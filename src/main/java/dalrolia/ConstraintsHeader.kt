/*
 * Stateless constraint block that pins an element to the top of its parent, with the same small
 * margin on the top and both sides.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object ConstraintsHeader : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = AnnecyDimens.spacingXXXS)
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
            // The width follows the start and end links, so the element fills the parent's width
            // minus both side margins.
            width = Dimension.fillToConstraints
        }
    }
}
