/*
 * Supplies a ConstraintLayout constraint block, usable wherever a (ConstrainScope) -> Unit is
 * expected, that places an element above the referenced element.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class BorderConstraints(
    private val borderRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(parent.top, margin = AnnecyDimens.spacingXXXS)
            start.linkTo(parent.start, margin = 20.dp)
            bottom.linkTo(borderRef.top, margin = AnnecyDimens.spacingXXXS)
            width = Dimension.fillToConstraints
            // Height stretches across the gap between the parent's top and borderRef's top, less
            // both spacingXXXS margins.
            height = Dimension.fillToConstraints
        }
    }
}
