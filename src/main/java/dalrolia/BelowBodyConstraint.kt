/*
 * Used as a ConstraintLayout constrain block, this places an element's top under the body
 * reference with a small spacing gap.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Places the element just below the body reference.
class BelowBodyConstraint internal constructor(private val bodyRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {

    override fun invoke(invoke: ConstrainScope) {
        // Only the top edge is linked, so horizontal position and width come from other
        // constraints.
        invoke.top.linkTo(bodyRef.bottom, AnnecyDimens.spacingXXXS)
    }
}
