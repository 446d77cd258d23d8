/*
 * Defines constraints that place an element at the parent's top with a spacingXXS gap. It
 * stretches between the parent's start and end, inset by spacingXXXS on each side. No bottom link
 * is set, so height follows content.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal object SpacingConstraintsLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.let {
            val parent = it.parent
            it.width = Dimension.fillToConstraints
            it.top.linkTo(parent.top, AnnecyDimens.spacingXXS)
            it.start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
            it.end.linkTo(parent.end, AnnecyDimens.spacingXXXS)
        }
    }
}
