/*
 * Places a child in a ConstraintLayout below the bottom of the reference given at construction,
 * with spacingXS margins from the parent's sides, when the instance is called as a ConstrainScope
 * lambda.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import kotlin.jvm.functions.Function1

class IconConstraints(
    private val iconRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        // Anchoring to the given reference's bottom keeps this child below that element, separated
        // by spacingXXXS.
        scope.top.linkTo(
            anchor = iconRef.bottom,
            margin = AnnecyDimens.spacingXXXS,
        )
        scope.start.linkTo(
            anchor = scope.parent.start,
            margin = AnnecyDimens.spacingXS,
        )
        scope.end.linkTo(
            anchor = scope.parent.end,
            margin = AnnecyDimens.spacingXS,
        )
        // fillToConstraints sizes the width from the horizontal links in effect at measure time,
        // not from the content.
        scope.width = Dimension.fillToConstraints
        scope.centerHorizontallyTo(
            other = scope.parent
        )
    }
}
