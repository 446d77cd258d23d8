/*
 * Places a ConstraintLayout element under the referenced element and above the parent's bottom
 * edge, with the smallest spacing token as inset; pass an instance as a constrainAs block.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class BodySecondaryConstraints(
    private val bodySecondaryRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(bodySecondaryRef.bottom)
        // With both top and bottom linked, the element sits between the reference and the parent
        // bottom, and no end link is set.
        scope.bottom.linkTo(
            scope.parent.bottom,
            margin = AnnecyDimens.spacingXXXS
        )
        scope.start.linkTo(scope.parent.start, margin = AnnecyDimens.spacingXXXS)
    }
}
