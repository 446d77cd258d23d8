/*
 * Yields a constraint block that stacks an element below the given reference and stretches it
 * across the parent, with a spacingXXXS inset on the top and both sides.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * With fillToConstraints, the width is the parent width minus the start and end margins.
 */
@Suppress("FunctionName")
private fun Divider1ConstraintBlock(divider1Ref: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(divider1Ref.bottom, margin = AnnecyDimens.spacingXXXS)
    start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
    end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
    width = Dimension.fillToConstraints
}
