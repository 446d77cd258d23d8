/*
 * Places an element below rentIcon and against the parent's start edge, using the same pattern as
 * the money icon constraint. The element moves with rentIcon's bottom.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class RentIconTopConstraintLambda(
    private val rentIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope): Unit = with(constrainScope) {
        top.linkTo(
            anchor = rentIcon.bottom,
            margin = AnnecyDimens.spacingXXS
        )
        // Anchoring to parent rather than rentIcon keeps the start edge fixed whatever the icon's
        // width.
        start.linkTo(
            anchor = parent.start,
            margin = AnnecyDimens.spacingXXXS
        )
    }
}
