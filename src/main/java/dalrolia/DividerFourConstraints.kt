/*
 * Builds a constraint block that places an element below the given reference and stretches it
 * across the parent, offsetting every linked edge by spacingXXXS.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class DividerFourConstraints(
    private val divider4Ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = divider4Ref.bottom,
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
        // Linking the bottom as well confines the element vertically between the reference's
        // bottom and the parent's bottom.
        scope.bottom.linkTo(
            anchor = scope.parent.bottom,
            margin = AnnecyDimens.spacingXXXS
        )
        // Width spans start to end minus margins, so a 360dp parent gives 360dp − 2 × spacingXXXS.
        scope.width = Dimension.fillToConstraints
    }
}
