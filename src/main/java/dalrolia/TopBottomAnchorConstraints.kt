/*
 * Constraint block that places a child under reference, pinned to the parent's end and bottom with
 * spacingXXXS margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TopBottomAnchorConstraints(
    private val reference: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            // Linking both top and bottom centers the child vertically between reference and the
            // parent's bottom.
            top.linkTo(reference.bottom)
            end.linkTo(parent.end, AnnecyDimens.spacingXXXS)
            bottom.linkTo(parent.bottom, AnnecyDimens.spacingXXXS)
        }
    }
}
