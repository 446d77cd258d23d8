/*
 * Returns constraints that drop an element spacingXXXS under the given reference and stretch it
 * between the parent's start and end edges.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class DividerTwoConstraints(
    private val divider2Ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = divider2Ref.bottom,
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
        // Width comes from the horizontal anchors rather than from content, so a 320dp parent
        // yields 320dp − 2 × spacingXXXS.
        scope.width = Dimension.fillToConstraints
    }
}
