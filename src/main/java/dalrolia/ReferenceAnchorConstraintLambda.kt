/*
 * Builds ConstraintLayout constraints that stack an element directly beneath the element
 * referenced by first, with a spacingXXXS gap, and pin it to the parent's start edge.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import kotlin.jvm.internal.Lambda

class ReferenceAnchorConstraintLambda internal constructor(
    private val first: ConstrainedLayoutReference
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {

    override fun invoke(
        constrainScope: ConstrainScope
    ) {

        constrainScope.apply {
            // The margin is applied on the top link, so the gap sits between first's bottom edge
            // and this element.
            top.linkTo(
                anchor = first.bottom,
                margin = AnnecyDimens.spacingXXXS
            )
            start.linkTo(parent.start)
        }
    }
}
