/*
 * Gives a child laid out in a ConstraintLayout the space between a header reference and the
 * parent's bottom, spanning the parent's full width, when the instance is called as a
 * ConstrainScope lambda.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import kotlin.jvm.functions.Function1

class HeaderFillConstraints(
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
        // No height is set here, so the default is kept. With both top and bottom linked, the
        // child sits between the header's bottom and the parent's bottom rather than being
        // stretched between them.
        scope.bottom.linkTo(
            anchor = scope.parent.bottom,
            margin = AnnecyDimens.spacingXXS
        )
        scope.width = Dimension.fillToConstraints
    }
}
