/*
 * Builds ConstraintLayout constraints as a function object: calling it with a child's
 * ConstrainScope spans the child across the parent and places its top just below the bottom of the
 * reference given at construction.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import kotlin.jvm.functions.Function1

class HeaderBottomConstraints2(
    private val headerRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(
            anchor = scope.parent.start
        )
        scope.end.linkTo(
            anchor = scope.parent.end
        )
        scope.top.linkTo(
            anchor = headerRef.bottom,
            margin = AnnecyDimens.spacingXXXS
        )
        scope.bottom.linkTo(
            anchor = scope.parent.bottom,
            margin = AnnecyDimens.spacingXXS
        )
        // The width comes from the start and end links to the parent, so the child stretches edge
        // to edge instead of wrapping its content.
        scope.width = Dimension.fillToConstraints
    }
}
