/*
 * ConstraintLayout rule that fills the whole region from the parent's top down to the primary
 * button's top edge, edge to edge, with zero margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class PrimaryButtonFillConstraints(
    private val buttonPrimary: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = AnnecyDimens.noneDp)
            start.linkTo(parent.start, margin = AnnecyDimens.noneDp)
            end.linkTo(parent.end, margin = AnnecyDimens.noneDp)
            bottom.linkTo(buttonPrimary.top, margin = AnnecyDimens.noneDp)
            // fillToConstraints sizes the element from its linked edges, so the width matches the
            // parent and the height matches the gap above the button, instead of wrapping its
            // content.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
