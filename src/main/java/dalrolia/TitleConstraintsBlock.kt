/*
 * Constraint block that fits an element between the bottom of titleRef and the parent's bottom,
 * with a spacingXXXS gap at each end, and stretches it horizontally with spacingXS insets.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TitleConstraintsBlock internal constructor(private val titleRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(titleRef.bottom, margin = AnnecyDimens.spacingXXXS)
            // Both vertical edges are linked and no height is set, so the element keeps its
            // wrapped height and sits centred in the space below the title rather than filling it.
            bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingXXXS)
            // Centred before the side links, which then keep their spacingXS insets.
            centerHorizontallyTo(parent)
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXS)
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXS)
            width = Dimension.fillToConstraints
        }
    }
}
