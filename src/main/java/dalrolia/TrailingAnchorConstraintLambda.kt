/*
 * Builds ConstraintLayout constraints that put an element below the element referenced by third,
 * spaced by AnnecyDimens.spacingXXXS, and aligned to the parent's start edge.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import kotlin.jvm.internal.Lambda

class TrailingAnchorConstraintLambda internal constructor(
    private val third: ConstrainedLayoutReference
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {

    override fun invoke(
        constrainScope: ConstrainScope
    ) {

        constrainScope.apply {
            // Because the top follows third.bottom, any change in third's height moves this
            // element down or up by the same amount.
            top.linkTo(
                anchor = third.bottom,
                margin = AnnecyDimens.spacingXXXS
            )
            start.linkTo(parent.start)
        }
    }
}
