/*
 * A singleton constraint block that pins an element to the parent's top and sides, each inset by
 * spacingXXXS, with its width stretched between the side anchors.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object TopRowConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(ref.parent.top, margin = AnnecyDimens.spacingXXXS)
        ref.start.linkTo(ref.parent.start, margin = AnnecyDimens.spacingXXXS)
        ref.end.linkTo(ref.parent.end, margin = AnnecyDimens.spacingXXXS)
        ref.width = Dimension.fillToConstraints
    }
}
