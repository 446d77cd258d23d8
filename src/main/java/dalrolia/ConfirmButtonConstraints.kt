/*
 * Supplies a ConstraintLayout-compose constraint block for an element placed under the confirm
 * button. The top is linked to that button's bottom, the sides and bottom to the parent, all with
 * the same small spacing. Instances are passed wherever a (ConstrainScope) -> Unit is expected.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ConfirmButtonConstraints(
    private val confirmButtonRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // Placed directly below the confirm button
        scope.top.linkTo(
            confirmButtonRef.bottom,
            margin = AnnecyDimens.spacingXXXS
        )
        scope.start.linkTo(
            scope.parent.start,
            margin = AnnecyDimens.spacingXXXS
        )
        scope.end.linkTo(
            scope.parent.end,
            margin = AnnecyDimens.spacingXXXS
        )
        // Anchoring the bottom to the parent, as well as the top to the button, bounds the element
        // vertically on both sides.
        scope.bottom.linkTo(
            scope.parent.bottom,
            margin = AnnecyDimens.spacingXXXS
        )
        // The width spans the start and end anchors minus margins instead of wrapping content.
        scope.width = Dimension.fillToConstraints
    }

}
