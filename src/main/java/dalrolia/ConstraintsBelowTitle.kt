/*
 * Reusable ConstraintLayout constraint block that places an element just below the given title
 * reference and spreads it across the parent, with the same small margin on the top, start and
 * end.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ConstraintsBelowTitle(
    private val titleField: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(titleField.bottom, margin = AnnecyDimens.spacingXXXS)
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
            // Because the width is fillToConstraints, it stretches between the start and end
            // links, so the element spans the parent minus both side margins.
            width = Dimension.fillToConstraints
        }
    }
}
