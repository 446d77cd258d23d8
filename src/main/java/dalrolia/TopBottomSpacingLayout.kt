/*
 * Lays out a composable directly below the description field, using spacingXXXS for the top gap
 * and both side margins so all three match.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TopBottomSpacingLayout(
    private val descriptionField: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            top.linkTo(descriptionField.bottom, AnnecyDimens.spacingXXXS)
            start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
            end.linkTo(parent.end, AnnecyDimens.spacingXXXS)
            // fillToConstraints sizes the width from the start and end links rather than from the
            // content.
            width = Dimension.fillToConstraints
        }
}
