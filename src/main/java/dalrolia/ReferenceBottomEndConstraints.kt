/*
 * Places a ConstraintLayout child spacingXXS below the given body reference, with its width
 * filling the parent between spacingXXXS insets at start and end.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ReferenceBottomEndConstraints(
    private val body: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The vertical position depends only on body, so moving body also moves this child.
            top.linkTo(body.bottom, margin = AnnecyDimens.spacingXXS)
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
            width = Dimension.fillToConstraints
        }
    }
}
