/*
 * Builds a constraint block that sets an element spacingXXXS below the given reference and spans
 * it across the parent, with that margin on each side.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class DividerThreeConstraints(
    private val divider3Ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = divider3Ref.bottom,
            margin = AnnecyDimens.spacingXXXS
        )
        scope.start.linkTo(
            anchor = scope.parent.start,
            margin = AnnecyDimens.spacingXXXS
        )
        scope.end.linkTo(
            anchor = scope.parent.end,
            margin = AnnecyDimens.spacingXXXS
        )
        // fillToConstraints depends on the start and end links above, so the width becomes the
        // parent width minus both margins.
        scope.width = Dimension.fillToConstraints
    }
}
